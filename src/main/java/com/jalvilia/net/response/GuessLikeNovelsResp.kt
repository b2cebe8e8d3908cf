/*
 * A single type carries both the novel fields and the playlet fields, and type tells which set is
 * filled. Besides the server fields, it holds summaryTemp, playing and showing as view state.
 * These are declared in the body and marked @Transient, so Java serialization skips them and
 * equals ignores them.
 */
package com.jalvilia.net.response

import java.io.Serializable

/** An entry of the home feed: a novel's opening chapter (type "novel") or a playlet episode ("playlet"). */
data class GuessLikeNovelsResp(
    var type: String? = null,
    var novelId: Long = 0,
    var novelChapterId: Long = 0,
    var chapterNo: Int = 0,
    var name: String? = null,
    var photo: String? = null,
    var summary: String? = null,
    var recommend: String? = null,
    var authorId: String? = null,
    var penName: String? = null,
    var musicSrc: String? = null,
    @JvmField var inBookshelf: Int = 0,
    var novelFeelCode: String = "",
    var playletId: Long = 0,
    var thirdPlayletId: Long = 0,
    var playletEpisodesId: Long = 0,
    var playletName: String? = null,
    var playletIntro: String? = null,
    var episodesNo: Long = 0,
    var episodesQuality: String? = null,
    var fromChannel: String = "",
    var playletCollect: Int = 0,
    var playletTagList: List<PlayletTag>? = null,
    var playletUrlList: List<PlayletUrl> = ArrayList(),
    var subtitlesUrl: String? = null,
    var playletZan: Int = 0,
) : Serializable {
    @Transient var summaryTemp: String? = null
    @Transient var playing = false
    @Transient @JvmField var showing = false
    /**
     * isShowing has no field of its own; it reads and writes showing, so Java code using
     * isShowing()/setShowing() and code using the public field see one value.
     */
    var isShowing
        get() = showing
        set(value) {
            showing = value
        }

    fun setInBookshelf(inBookshelf: Int) {
        this.inBookshelf = inBookshelf
    }
}
