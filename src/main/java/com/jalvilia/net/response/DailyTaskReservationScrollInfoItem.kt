/*
 * Holds one entry's name, photo and gold amount as both Int and String.
 */
package com.jalvilia.net.response

data class DailyTaskReservationScrollInfoItem(
    var nickName: String,
    var gold: Int,
    var goldFormat: String,
    var photo: String
)
