/*
 * Holds one author entry with ids, names, photo, counts, intro text and two boolean flags, all
 * mutable after construction.
 */
package com.jalvilia.net.response

/**
 * isFans and isSelect default to false; generated equals and hashCode use all ten properties, so
 * changing a flag changes both.
 */
data class AuthorFollow(var collectionId:String,
                        var authonId:Int,
                        var authonName:String,
                        var authonPhoto:String,
                        var penName:String,
                        var bookNum:Int,
                        var fansNum:Int,
                        var homePageIntro:String,
                        var isFans:Boolean = false,
                        var isSelect:Boolean = false)
