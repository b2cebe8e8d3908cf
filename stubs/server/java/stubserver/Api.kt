// Part of the replacement for the app's server (see StubServer): one handler per method the app
// calls, computing its reply from the data file and the users' state.
package stubserver

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.ChronoUnit

/**
 * Each handler is looked up by method name and returns the value to reply with. When a case fails,
 * the handler throws Fail with a numeric code and a message. The lookups are novel(), author(),
 * playlet() and findEpisode().
 */
internal object Api {
    /**
     * Filled only by the init block below, through on(). A name that was never registered gives
     * null from HashMap get.
     */
    val handlers = HashMap<String, (C) -> Any?>()
    /**
     * This is a getter, not a stored value. Each read goes back to StubServer.data, so cfg, tasks
     * and every handler see whatever data StubServer holds at the moment of the call.
     */
    private val data get() = StubServer.data
    private val cfg get() = data.o("config")
    private val tasks get() = data.o("tasks")

    /**
     * Registers one handler under several method names. If a name is registered twice, the later
     * handler replaces the earlier one.
     */
    private fun on(vararg names: String, handler: (C) -> Any?) = names.forEach { handlers[it] = handler }

    // ---- novels, chapters, authors

    private fun novels() = data.arr("novels")
    /**
     * Finds a novel by novelId in the data file's list and throws Fail 1404 when none matches.
     * Handlers such as addMyCollect and likeNovels call it first, so an unknown id is rejected
     * before any user state changes.
     */
    private fun novel(id: Long) = novels().firstOrNull { it.l("novelId") == id } ?: throw Fail(1404, "1|Novel not found")
    /**
     * Authors are matched on the key authonId, while novels point to them through authorId. A
     * novel whose authorId has no author entry makes novelBean, the feeds and the history lists
     * throw Fail 1404.
     */
    private fun author(id: Int) = data.arr("authors").firstOrNull { it.i("authonId") == id } ?: throw Fail(1404, "1|Author not found")
    private fun chapters(n: JsonObject) = n.arr("chapters")

    /**
     * Builds the novel card used by lists, rankings and details. It starts from the raw entry,
     * drops its chapters and the home-feed flags, then adds the author's pen name, the shelf
     * state, this user's reading position and the comment and like counts over all users.
     */
    private fun novelBean(n: JsonObject, u: User): JsonObject {
        val id = n.l("novelId")
        val all = chapters(n)
        // u.reads maps a novel id to the last chapter id that saveReadRecord stored. last is null
        // when the novel was never read or that chapter is no longer in the data.
        val last = all.firstOrNull { it.l("novelChapterId") == u.reads[id] }
        val pen = author(n.i("authorId")).s("penName")
        // For histtoryChapterIndex, indexOf(null) gives -1, so an unread novel reports index 0,
        // the same as its first chapter. A last-read third chapter gives 2.
        return n.without("chapters", "good", "recent", "correction", "hot").with(
            "author" to pen, "penName" to pen, "chapterTotalNum" to all.size,
            "novelCollect" to if (id in u.rack) "1" else "0",
            "historyChapterId" to (last?.l("novelChapterId") ?: 0), "histtoryChapterNum" to (last?.i("chapterNo") ?: 0),
            "histtoryChapterIndex" to maxOf(all.indexOf(last), 0),
            "commentNum" to Store.paragraphComments.count { it.l("novelId") == id },
            "zanNum" to Store.users.values.count { it.feels[id] == "like" })
    }

    /**
     * A chapter is locked only when it is marked vip 1, the user is not VIP and its id is absent
     * from u.unlocked. Playlet episodes are unlocked into the same set, so chapter ids and episode
     * ids are kept distinct.
     */
    private fun locked(ch: JsonObject, u: User) = ch.i("vip") == 1 && !u.isVip && ch.l("novelChapterId") !in u.unlocked

    /**
     * Packs the chapter id with the 1-based paragraph number: chapter 1203 at index 4 gives
     * 120305. queryParagraphInformation recovers the chapter by dividing by 100, which holds only
     * while a chapter has at most 99 paragraphs.
     */
    private fun paragraphId(chapterId: Long, index: Int) = chapterId * 100 + index + 1

    /** A chapter; with content, its paragraphs (only the first while it is locked). */
    private fun chapterBean(n: JsonObject, ch: JsonObject, u: User, content: Boolean): JsonObject {
        // The chapter id also forms questionId ("q" plus the id) and, through paragraphId, every
        // paragraph id below.
        val cid = ch.l("novelChapterId")
        val lock = locked(ch, u)
        // A locked chapter keeps only its first paragraph, both in paragraphList and in the joined
        // content, so the reader gets a preview and nothing more.
        val texts = ch.getAsJsonArray("paragraphs").map { it.asString }.let { if (lock) it.take(1) else it }
        // Without content, as in the chapter list of getNovelDetailInfo, paragraphList is empty
        // and content is null, so no text is sent at all.
        val paragraphs = if (!content) emptyList() else texts.mapIndexed { i, t ->
            val pid = paragraphId(cid, i)
            mapOf("paragraphId" to pid, "paragraphNo" to i + 1, "paragraphContent" to t, "lastComment" to "",
                "commentNum" to Store.paragraphComments.count { it.l("paragraphId") == pid },
                "correctionNum" to Store.paragraphComments.count { it.l("paragraphId") == pid && it.b("correction") })
        }
        // fullContent is the string "true" or "false". isUnLock is 1 only for a vip chapter this
        // user may now read, and 0 both for free chapters and for locked ones.
        return ch.without("paragraphs").with(
            "novelId" to n.l("novelId"), "paragraphList" to paragraphs,
            "content" to if (content) texts.joinToString("\n") else null,
            "fullContent" to (!lock).toString(), "isUnLock" to if (ch.i("vip") == 1 && !lock) 1 else 0,
            "oldGold" to ch.i("gold"), "balanceGold" to u.gold, "balanceGoldCustom" to fmt(u.gold),
            "chaptersNum" to cfg.i("chapterAdUnlockNum"), "freeMinutes" to cfg.i("chapterFreeMinutes"),
            "whetherToReward" to 1, "popUps" to 0, "questionId" to "q$cid", "rewardGold" to cfg.s("translateScoreGold"),
            "commentSwitch" to if (n.l("novelId") in u.commentOff) 0 else 1, "correctionState" to if (n.b("correction")) 1 else 0,
            "isReaded" to if (cid in u.readChapters) 1 else 0, "isCollect" to if (n.l("novelId") in u.rack) 1 else 0)
    }

    /**
     * Chooses the chapter in three steps. First it takes the requested novelChapterId if it
     * belongs to this novel. Otherwise it takes the user's last-read chapter of the novel, and
     * failing that the first chapter. A novel with no chapters makes first() throw
     * NoSuchElementException.
     */
    private fun findChapter(c: C): Pair<JsonObject, JsonObject> {
        val n = novel(c.l("novelId"))
        val all = chapters(n)
        val ch = all.firstOrNull { it.l("novelChapterId") == c.l("novelChapterId") }
            ?: all.firstOrNull { it.l("novelChapterId") == c.user.reads[n.l("novelId")] } ?: all.first()
        return n to ch
    }

    /**
     * Builds an author row for the follow and view lists. authonName falls back to penName when
     * homePageName is missing or empty. fansNum adds one when this user follows the author,
     * because followAuthor changes only u.follows and never the author's stored count.
     */
    private fun authorFollow(a: JsonObject, u: User): Map<String, Any?> {
        val id = a.i("authonId")
        val fans = id in u.follows
        return mapOf("collectionId" to "$id", "authonId" to id, "authonName" to a.s("homePageName").orEmpty().ifEmpty { a.s("penName") },
            "authonPhoto" to a.s("photo"), "penName" to a.s("penName"), "bookNum" to novels().count { it.i("authorId") == id },
            "fansNum" to a.i("fansNum") + if (fans) 1 else 0, "homePageIntro" to a.s("homePageIntro"), "isFans" to fans)
    }

    // ---- playlets

    private fun playlets() = data.arr("playlets")
    /**
     * Finds a playlet by playletId in the data file, throwing Fail 1404 when none matches.
     */
    private fun playlet(id: Long) = playlets().firstOrNull { it.l("playletId") == id } ?: throw Fail(1404, "1|Drama not found")
    private fun episodes(p: JsonObject) = p.arr("episodes")
    /**
     * Episodes use the same rule as chapters, but read the flag isVip. They are unlocked into the
     * same u.unlocked set.
     */
    private fun lockedEpisode(e: JsonObject, u: User) = e.i("isVip") == 1 && !u.isVip && e.l("playletEpisodesId") !in u.unlocked

    /**
     * Builds the playlet card with the episode to resume. u.watches holds whatever
     * saveWatchHistory stored as position. It matches here only when that value is an episode id;
     * otherwise the first episode is offered and lastReadEpisodesNo is 0.
     */
    private fun shortPlay(p: JsonObject, u: User): JsonObject {
        val pid = p.l("playletId")
        val all = episodes(p)
        val last = all.firstOrNull { it.l("playletEpisodesId") == u.watches[pid] }
        val ep = last ?: all.first()
        return p.without("episodes", "hot", "isNew", "votes").with(
            "playletEpisodesId" to ep.l("playletEpisodesId"), "episodesNo" to ep.i("episodesNo"), "playletSum" to all.size,
            "lastReadEpisodesNo" to (last?.i("episodesNo") ?: 0), "playletCollect" to if (pid in u.favorites) 1 else 0)
    }

    /** An episode; its play address only once it is free, unlocked or the user is VIP. */
    private fun episode(p: JsonObject, e: JsonObject, u: User): JsonObject {
        // eid also serves as vodId in the play address.
        val eid = e.l("playletEpisodesId")
        val lock = lockedEpisode(e, u)
        // While the episode is locked, playletUrlList is empty, so the app has no address to play.
        // The quality comes from the resolution saved by saveWatchResolution, or 720p if none was
        // saved.
        val urls = if (lock) emptyList() else listOf(mapOf("playletEpisodesId" to eid, "episodesUrl" to e.s("url"),
            "episodesQuality" to (u.info.s("resolution") ?: "720p"), "vodId" to "$eid", "playAuthToken" to ""))
        // url is removed from the raw entry, so the address reaches the app only through
        // playletUrlList and only when the episode is open.
        return e.without("url").with("playletId" to p.l("playletId"), "isUnlock" to if (e.i("isVip") == 1 && !lock) 1 else 0,
            "playletUrlList" to urls)
    }

    /**
     * Resolves a playlet and one of its episodes. The key names are parameters because
     * effectivelyWatchedRecord sends them as playLetId and playLetEpisodesIdS. It throws Fail 1404
     * for an unknown playlet or for an episode that is not in it.
     */
    private fun findEpisode(c: C, playletKey: String = "playletId", episodeKey: String = "playletEpisodesId"): Pair<JsonObject, JsonObject> {
        val p = playlet(c.l(playletKey))
        // The episode must belong to the resolved playlet. A valid episode id from another playlet
        // is still rejected with 1404.
        return p to (episodes(p).firstOrNull { it.l("playletEpisodesId") == c.l(episodeKey) } ?: throw Fail(1404, "1|Episode not found"))
    }

    /**
     * Shared reply for the playlet lists. It returns one page of the list, 10 per page when
     * pageSize is missing or not positive, and totalCount counts the whole list before paging. The
     * hot ranking is filled only when ranks is set, and the vote list only when the body asks for
     * that entrance.
     */
    private fun shortList(list: List<JsonObject>, u: User, c: C, ranks: Boolean = false) = mapOf(
        "shortSeriesList" to list.page(c.i("pageIndex"), c.i("pageSize").takeIf { it > 0 } ?: 10).map { shortPlay(it, u) },
        "hotRankList" to if (ranks) playlets().sortedByDescending { it.i("hot") }.map { shortPlay(it, u) } else emptyList(),
        "voteShortSeriesList" to if (c.body.b("isShowVoteShortSeriesEntrance")) playlets().filter { it.has("votes") }.map { shortPlay(it, u) } else emptyList<Any>(),
        "totalCount" to list.size)

    // ---- users

    private fun userInfo(u: User) = u.info.without("openid", "gold", "vipUntil", "restricted", "forbidden", "resolution").with(
        "balancegold" to "${u.gold}", "balanceGoldCustom" to fmt(u.gold), "todayGoldCustom" to fmt(u.todayGold),
        "totalGoldCustom" to fmt(u.totalGold), "whetherShow" to if (u.vipUntil != null) 1 else 0,
        "maturity" to if (u.isVip) 1 else 0, "effectiveTime" to u.vipUntil,
        "isreddot" to if (unreadNotices(u) + unreadMessages(u) > 0) "1" else "0", "showRed" to 0,
        "facebookkefu" to cfg.s("facebookkefu"), "wechatBusiness" to cfg.s("wechatBusiness"), "whatsAppBusiness" to cfg.s("whatsAppBusiness"))

    /**
     * A notice or message counts as read once u.done holds "notice" or "message" plus its id.
     * u.done is one set of prefixed keys shared with votes, likes, ratings, boxes, bubbles,
     * popups, tasks and clock-ins, so each feature relies on its own prefix.
     */
    private fun unreadNotices(u: User) = data.arr("notices").count { "notice" + it.s("articleId") !in u.done }
    /**
     * Both counts feed isreddot in userInfo and the two flags of messageDotRed.
     */
    private fun unreadMessages(u: User) = data.arr("messages").count { "message" + it.s("messageId") !in u.done }

    /**
     * Gives the seconds left until midnight, rounded up. LocalTime.MAX is one nanosecond before
     * midnight and until() truncates, so at 23:59:00 this gives 59 + 1 = 60, and at 00:00:00 it
     * gives 86399 + 1 = 86400.
     */
    private fun secondsToTomorrow() = LocalTime.now().until(LocalTime.MAX, ChronoUnit.SECONDS) + 1

    /**
     * Handlers are grouped by app screen. Each reads its inputs by key and returns a map, a JSON
     * value, a string or null as the reply.
     */
    init {
        // sign-in, the user, reports
        on("facebookGoogleLogin") { c ->
            val openid = c.s("openid") ?: throw Fail(1001, "1|Sign-in failed")
            // Sign-in reuses the user whose info holds this openid, or else creates one with the
            // configured country and starting gold. A new user's userid is 20000 plus Store.id(),
            // and the user is stored under its id before any token is issued.
            val u = Store.users.values.firstOrNull { it.info.s("openid") == openid } ?: User(JsonObject().with(
                "openid" to openid, "userid" to "${20000 + Store.id()}", "nickname" to c.s("nickname"), "photo" to c.s("photo"),
                "sex" to c.s("sex"), "country" to cfg.s("country"), "ggc" to "U${Store.nextId}", "gold" to cfg.i("newUserGold"),
                "email" to c.s("email"))).also { Store.users[it.id] = it }
            // Every sign-in issues a fresh random token mapped to the user. Tokens issued earlier
            // to the same user are not removed here.
            val token = "tk" + java.util.UUID.randomUUID()
            Store.tokens[token] = u
            // state is "0" for a user whose info has restricted set to true, and "1" otherwise.
            // restricturl always comes from the config.
            userInfo(u).with("userAppToken" to token, "state" to if (u.info.b("restricted")) "0" else "1",
                "restricturl" to cfg.s("restrictUrl"))
        }
        on("getMyInfo") { c -> userInfo(c.user) }
        // Only the fields present in the call change, so a missing sex or birthday leaves the
        // stored value untouched. The reply is the user's id.
        on("editUserinfoDetailed") { c ->
            val u = c.user.signedIn()
            c.s("sex")?.let { u.info.addProperty("sex", it) }
            c.s("birthday")?.let { u.info.addProperty("birthday", it) }
            u.id
        }
        // Stores imgUrl as the photo exactly as given and echoes it back as newimgurl.
        on("editUserPhotoOSS") { c -> c.user.signedIn().info.addProperty("photo", c.s("imgUrl")); mapOf("newimgurl" to c.s("imgUrl")) }
        // Binding writes the sent openid and nickname into facebookopenid and facebookname. The
        // reply is the openid.
        on("facebookGoogleBindle") { c ->
            val u = c.user.signedIn()
            u.info.addProperty("facebookopenid", c.s("openid")); u.info.addProperty("facebookname", c.s("nickname"))
            c.s("openid")
        }
        on("updateUserGooglePushToken") { c -> c.user.info.addProperty("googlepushtoken", c.s("googlepushtoken")); c.s("googlepushtoken") }
        // These methods only report. Each is recorded under its own Method name, and the reply is
        // the string form of what Store.record returns. saveWatchResolution also keeps
        // episodesQuality as the user's resolution, which episode() and detailShortSeries then
        // report. A call without Method throws at the !!.
        on("saveLoginException", "deliveryAttribution", "adSourceRecord", "reportAppPurchase", "saveNovelShareRecord",
            "saveShareInfo", "saveWatchResolution", "voteCooldownStart") { c ->
            if (c.s("Method") == "saveWatchResolution") c.user.info.addProperty("resolution", c.s("episodesQuality"))
            "${Store.record(c.s("Method")!!, c)}"
        }
        // Channel reports are recorded under "channel", and type is echoed back as channelCode.
        on("saveChannelOriginalInfo") { c -> Store.record("channel", c); mapOf("channelCode" to c.s("type"), "novelId" to null) }
        on("checkInAppPurchase") { c ->
            // Only purchases the data file lists are accepted: a store purchase cannot be verified here.
            if (data.getAsJsonArray("purchases").none { it.asString == c.s("purchaseToken") }) throw Fail(1006, "Purchase not verified")
            // VIP is set to 30 days from today, replacing any remaining time rather than adding to
            // it; buyCardClassInfo extends instead. The reply is priductId as sent.
            c.user.signedIn().vipUntil = LocalDate.now().plusDays(30).toString()
            c.s("priductId")
        }
        // checkVersion, getAppConfig, getMyPageMenu and getAdListPosition return their data file
        // sections unchanged.
        on("checkVersion") { cfg.o("version") }
        on("getAppConfig") { cfg.o("switches") }
        on("getMyPageMenu") { data.getAsJsonArray("menus") }
        on("getAdListPosition") { data.getAsJsonArray("adPositions") }
        // amount converts gold to money at pointsRatio gold per unit, with two decimals: 2500 gold
        // at a ratio of 1000 gives "2.50". pointsRatio must be present in the config, or the !!
        // throws.
        on("pointsRatio") { c ->
            val u = c.user
            mapOf("ratio" to cfg.s("pointsRatio"), "readMinutesNovel" to (u.counts["readMinutes"] ?: 0),
                "readMinutesPlaylet" to (u.counts["richang_playlet_earn"] ?: 0), "balanceGold" to fmt(u.gold),
                "monetaryUnit" to cfg.s("monetaryUnit"), "amount" to "%.2f".format(u.gold / cfg.s("pointsRatio")!!.toDouble()))
        }
        on("checkPrivacyUpdate") { cfg.o("privacy") }
        // Counts the users whose invitedBy equals this user's ggc code. For user id "0" the count
        // is always 0.
        on("myApprenticeNum") { c -> mapOf("apprenticeNum" to Store.users.values.count { it.info.s("invitedBy") == c.user.info.s("ggc") && c.user.id != "0" }) }
        on("queryTaskCardNum") { c -> mapOf("taskCardNum" to c.user.cards.size) }
        // The earn-points task is finished once the richang_playlet_earn counter reaches the
        // totalNum of the last earnPoint entry. existTask is then 0, and it is also 0 for user id
        // "0".
        on("getEarnPointsReward") { c ->
            val done = (c.user.counts["richang_playlet_earn"] ?: 0) >= tasks.arr("earnPoint").last().i("totalNum")
            mapOf("existTask" to if (c.user.id == "0" || done) 0 else 1, "rewardGold" to tasks.arr("earnPoint").last().s("gold"))
        }

        // book city, home feed, rankings, search
        on("classifyList") { data.getAsJsonArray("catalog") }
        // guessLikeList pages the novels by descending hot, 4 to a page. Page 1 also carries the
        // novel banners and the good, recent and correction picks; later pages carry only the
        // guesses.
        on("recommendPage") { c ->
            val u = c.user
            val all = novels()
            val guess = all.sortedByDescending { it.i("hot") }.page(c.i("pageIndex"), 4).map { novelBean(it, u) }
            if (c.i("pageIndex") > 1) mapOf("guessLikeList" to guess) else mapOf(
                "bannerImageList" to data.arr("banners").filter { it.s("place") == "novel" },
                "goodList" to all.filter { it.b("good") }.map { novelBean(it, u) },
                "recentlyList" to all.filter { it.b("recent") }.map { novelBean(it, u) },
                "correctionList" to all.filter { it.b("correction") }.map { novelBean(it, u) },
                "guessLikeList" to guess)
        }
        on("goodList") { c ->
            // "Change a batch": every call starts the editor's picks one further along.
            val good = novels().filter { it.b("good") }
            // With 5 picks and a count of 7, shift is 2, so the order is 3rd, 4th, 5th, 1st, 2nd.
            // At least one good novel is required, because % 0 throws ArithmeticException.
            val shift = c.user.count("goodList") % good.size
            (good.drop(shift) + good.take(shift)).map { novelBean(it, c.user) }
        }
        // Ranking ids come from rankings under rankingType, or every novel in data order when that
        // type is absent. A limit of 0 or less returns them all. An id that has no novel throws
        // Fail 1404.
        on("novelRankingList") { c ->
            val ids = data.o("rankings").getAsJsonArray(c.s("rankingType"))?.map { it.asLong } ?: novels().map { it.l("novelId") }
            mapOf("rankingList" to ids.map { novelBean(novel(it), c.user) }.take(c.i("limit").takeIf { it > 0 } ?: ids.size))
        }
        on("homeRankingList") { c -> mapOf("rankList" to playlets().sortedByDescending { it.i("hot") }.map { shortPlay(it, c.user) }) }
        // Successive calls rotate through searchHints, using the user's "hint" counter modulo the
        // number of hints.
        on("queryNovelTag") { c ->
            val hints = cfg.getAsJsonArray("searchHints")
            mapOf("playletName" to hints[c.user.count("hint") % hints.size()].asString)
        }
        on("topSearchedNovels") { c -> mapOf("contentList" to playlets().sortedByDescending { it.i("hot") }.map { shortPlay(it, c.user) }) }
        // Matches a case-insensitive substring of playletName only. A missing keyWord becomes the
        // empty string, which matches every playlet.
        on("querySearch") { c ->
            val key = c.s("keyWord").orEmpty().lowercase()
            mapOf("contentList" to playlets().filter { it.s("playletName")!!.lowercase().contains(key) }.map { shortPlay(it, c.user) })
        }
        // novelIds arrive as strings and are parsed to longs. A non-numeric entry throws
        // NumberFormatException.
        on("bookTypeList") { c ->
            val ids = c.body.getAsJsonArray("novelIds")?.map { it.asString.toLong() } ?: emptyList()
            novels().filter { n ->
                // type "labelList": the books carrying one of the tags named by id
                if (c.s("type") == "labelList") n.arr("labelList").any { it.l("labelId") in ids }
                else n.l("novelId") in ids || n.arr("labelList").any { l -> l.s("labelName") == c.s("type") }
            }.map { novelBean(it, c.user) }
        }
        // Mixes novels and playlets into one feed. Each page holds 6 items, and an item is treated
        // as a novel exactly when it has a novelId key.
        on("homeNovelPlayLets") { c ->
            val u = c.user
            // zip stops at the shorter list, and then only the leftover novels are appended. With
            // 5 novels and 3 playlets the feed is N1 P1 N2 P2 N3 P3 N4 N5; with more playlets than
            // novels, the extra playlets are left out.
            val feed = novels().zip(playlets()).flatMap { listOf(it.first, it.second) } + novels().drop(playlets().size)
            mapOf("guessLikeList" to feed.page(c.i("pageIndex"), 6).map { item ->
                if (item.has("novelId")) {
                    // The summary joins every paragraph of the first chapter, whether or not that
                    // chapter is locked. The novel must have at least one chapter.
                    val first = chapters(item).first()
                    val a = author(item.i("authorId"))
                    mapOf("type" to "novel", "novelId" to item.l("novelId"), "novelChapterId" to first.l("novelChapterId"),
                        "chapterNo" to first.i("chapterNo"), "name" to item.s("name"), "photo" to item.s("photo"),
                        "summary" to first.getAsJsonArray("paragraphs").joinToString("\n") { it.asString },
                        "recommend" to item.s("recommend"), "authorId" to a.i("authonId"), "penName" to a.s("penName"),
                        "inBookshelf" to if (item.l("novelId") in u.rack) 1 else 0, "novelFeelCode" to u.feels[item.l("novelId")])
                } else {
                    // The playlet item carries the episode that shortPlay chose to resume. Its
                    // play address is present only when episode() finds that episode open for this
                    // user.
                    val play = shortPlay(item, u)
                    val ep = episodes(item).first { it.l("playletEpisodesId") == play.l("playletEpisodesId") }
                    play.with("type" to "playlet", "episodesQuality" to "720p",
                        "playletUrlList" to episode(item, ep, u).getAsJsonArray("playletUrlList"))
                }
            })
        }
        // type 2 selects the playlet banners; any other value selects the task-centre banners.
        on("findBannerList") { c -> mapOf("bannerItem" to data.arr("banners").filter { it.s("place") == if (c.i("type") == 2) "playlet" else "task" }) }

        // novels: details, reading, shelf, likes, shares, history
        on("getNovelDetailInfo") { c ->
            val n = novel(c.l("novelId"))
            // Chapters are listed without text, through chapterBean with content false.
            mapOf("novelInfo" to novelBean(n, c.user), "chapterList" to chapters(n).map { chapterBean(n, it, c.user, false) })
        }
        // doReading returns the chosen chapter with its text but never unlocks anything, so a
        // locked chapter still shows only its first paragraph.
        on("doReading") { c -> val (n, ch) = findChapter(c); chapterBean(n, ch, c.user, true) }
        on("getChapterContent") { c ->
            val (n, ch) = findChapter(c)
            val u = c.user
            val cid = ch.l("novelChapterId")
            // type 1: a reward ad was watched for it, which opens the next chaptersNum locked chapters from it on; type 2: paid with points.
            val all = chapters(n)
            if (locked(ch, u) && c.i("type") == 1)
                // Example: reading from chapter 5 with chapters 5, 6, 8 and 9 locked and
                // chapterAdUnlockNum 3, type 1 unlocks 5, 6 and 8.
                all.drop(all.indexOf(ch)).filter { locked(it, u) }.take(cfg.i("chapterAdUnlockNum")).forEach { u.unlocked.add(it.l("novelChapterId")) }
            // locked() is checked again here, so a chapter already open to this user is never
            // charged. The gold goes through u.spend before the id joins u.unlocked.
            if (locked(ch, u) && c.i("type") == 2) u.spend(ch.i("gold")).also { u.unlocked.add(cid) }
            chapterBean(n, ch, u, true)
        }
        on("saveReadRecord") { c ->
            val u = c.user
            val id = c.l("novelId")
            // Removing before putting moves this novel to the newest position, if reads keeps
            // insertion order. getLastRead takes the last entry and getMyReadHistory reverses the
            // entries, so both depend on this.
            u.reads.remove(id); u.reads[id] = c.l("novelChapterId"); u.readChapters.add(c.l("novelChapterId"))
            "${u.reads.size}"
        }
        // Gives null when the user has read nothing. The stored chapter must still exist in the
        // data, or first() throws NoSuchElementException.
        on("getLastRead") { c ->
            val (id, cid) = c.user.reads.entries.lastOrNull()?.toPair() ?: return@on null
            val n = novel(id)
            val ch = chapters(n).first { it.l("novelChapterId") == cid }
            mapOf("novelId" to id, "novelChapterId" to cid, "chapterNo" to ch.i("chapterNo"), "name" to n.s("name"), "photo" to n.s("photo"))
        }
        on("getMyReadHistory") { c ->
            val u = c.user
            // History is listed newest first. Each entry's novel and chapter must still exist, or
            // the lookup throws.
            u.reads.entries.reversed().page(c.i("pageIndex"), c.i("pageSize")).map { (id, cid) ->
                val n = novel(id)
                val ch = chapters(n).first { it.l("novelChapterId") == cid }
                mapOf("novelChapterId" to "$cid", "author" to author(n.i("authorId")).s("penName"), "summary" to n.s("summary"),
                    "photo" to n.s("photo"), "name" to n.s("name"), "title" to ch.s("chapterTitle"),
                    "isCollect" to if (id in u.rack) "1" else "0", "novelId" to id, "contractOnlyOne" to n.i("contractOnlyOne"))
            }
        }
        // The reply is the number of ids that actually had a read record.
        on("batchDeleteNovelReadRecord") { c -> c.longs("novelIdList").count { c.user.reads.remove(it) != null }.toString() }
        on("getUserFavoriteNovels") { c ->
            val u = c.user
            // The shelf is listed newest first and paged. totalCount counts the whole shelf.
            mapOf("articleFavoritesList" to u.rack.reversed().page(c.i("pageIndex"), c.i("pageSize")).map { novelBean(novel(it), u) },
                "totalCount" to u.rack.size)
        }
        // novel() runs first so that an unknown id throws Fail 1404 before the shelf changes. The
        // reply is the shelf size.
        on("addMyCollect") { c -> novel(c.l("novelId")); c.user.rack.add(c.l("novelId")); "${c.user.rack.size}" }
        on("removeMyCollect") { c ->
            val ids = c.longs("novelIdList").ifEmpty { listOf(c.l("novelId")) }
            ids.count { c.user.rack.remove(it) }.toString()
        }
        // feelCode is stored per novel, and a missing one is stored as the empty string. novelBean
        // counts the "like" values across all users as zanNum.
        on("likeNovels") { c -> novel(c.l("novelId")); c.user.feels[c.l("novelId")] = c.s("feelCode").orEmpty(); c.s("feelCode") }
        on("getNovelShareUrl") { c ->
            val n = novel(c.l("novelId"))
            val url = cfg.s("shareBase") + "novel/" + n.l("novelId")
            // shareContentSelf appends this user's ggc code as a query parameter so that shares
            // can be traced back. It is empty for user id "0".
            mapOf("shareUrl" to url, "shareContent" to "${n.s("name")}: $url",
                "shareContentSelf" to if (c.user.id == "0") "" else "${n.s("name")}: $url?ggc=${c.user.info.s("ggc")}",
                "originList" to cfg.getAsJsonArray("shareOrigins"))
        }
        on("getPlayletShareUrl") { c ->
            val p = playlet(c.l("playletId"))
            // The episode id from the call goes into the share URL without any check that it
            // belongs to the playlet.
            val url = cfg.s("shareBase") + "playlet/" + p.l("playletId") + "/" + c.l("playletEpisodesId")
            mapOf("shareUrl" to url, "shareContent" to "${p.s("playletName")}: $url",
                "shareContentSelf" to if (c.user.id == "0") "" else "${p.s("playletName")}: $url?ggc=${c.user.info.s("ggc")}",
                "originList" to cfg.getAsJsonArray("shareOrigins"))
        }
        on("getAticleShareInfo") { cfg.getAsJsonArray("shareInfo") }
        on("getArticleShareUrl") { c ->
            mapOf("articleId" to c.s("articleId"), "type" to c.s("type"), "shareStatus" to "1",
                "shareurl" to cfg.s("shareBase") + "article/" + c.s("articleId") + "?code=" + c.s("shareCode"),
                "title" to "Read with me", "summary" to "Stories and dramas", "image" to "")
        }
        on("recommendedListBottom") { c ->
            val seen = c.s("novelIds").orEmpty().split(",").mapNotNull { it.trim().toLongOrNull() } + c.l("novelId")
            mapOf("novelList" to novels().filter { it.l("novelId") !in seen }.take(3).map { novelBean(it, c.user) })
        }
        on("bookReviewSwitch") { c ->
            if (c.i("commentSwitch") == 0) c.user.commentOff.add(c.l("novelId")) else c.user.commentOff.remove(c.l("novelId"))
            "${c.i("commentSwitch")}"
        }

        // authors
        on("getAuthonHomePageInfo") { c ->
            val a = author(c.i("authorId"))
            // Removing, then adding, moves the author to the end of the list, so
            // getViewAuthorHistory, which reverses it, shows the latest view first.
            c.user.authorViews.remove(a.i("authonId")); c.user.authorViews.add(a.i("authonId"))
            val fans = a.i("authonId") in c.user.follows
            a.with("fansNum" to a.i("fansNum") + if (fans) 1 else 0, "isFans" to if (fans) 1 else 0)
        }
        on("getAuthonNovelList") { c ->
            mapOf("novelList" to novels().filter { it.i("authorId") == c.i("authorId") }.map { n ->
                val first = chapters(n).first()
                mapOf("novelId" to n.l("novelId"), "novelName" to n.s("name"), "photo" to n.s("photo"), "summary" to n.s("summary"),
                    "chapterTitle" to first.s("chapterTitle"), "novelChapterId" to "${first.l("novelChapterId")}",
                    "commentNum" to Store.paragraphComments.count { it.l("novelId") == n.l("novelId") },
                    "scoreAvg" to n.s("score"), "contractOnlyOne" to n.i("contractOnlyOne"))
            })
        }
        on("followAuthor") { c ->
            val id = author(c.i("authorId")).i("authonId")
            // Option 1 follows the author and any other value unfollows. Only following goes
            // through signedIn().
            if (c.i("option") == 1) c.user.signedIn().follows.add(id) else c.user.follows.remove(id)
            "${c.user.follows.size}"
        }
        // Ids arrive as longs and are narrowed to ints to match the ids kept in follows. The reply
        // counts those that were actually followed.
        on("removeMyFollowAuthor") { c -> c.longs("authorIdList").count { c.user.follows.remove(it.toInt()) }.toString() }
        on("getUserFavoriteAuthors") { c ->
            mapOf("authorInfoVOList" to c.user.follows.reversed().map { authorFollow(author(it), c.user) }, "totalCount" to c.user.follows.size)
        }
        // The latest viewed author comes first, because getAuthonHomePageInfo appends each view.
        on("getViewAuthorHistory") { c -> c.user.authorViews.reversed().page(c.i("pageIndex"), c.i("pageSize")).map { authorFollow(author(it), c.user) } }
        on("batchDeleteAuthorReadRecord") { c -> c.longs("authorIdList").count { c.user.authorViews.remove(it.toInt()) }.toString() }

        // playlets
        on("popularShortSeries") { c -> shortList(playlets().sortedByDescending { it.i("hot") }, c.user, c, ranks = c.i("pageIndex") <= 1) }
        on("newShortSeries") { c -> shortList(playlets().filter { it.b("isNew") }, c.user, c) }
        // Favourites and watch history are listed newest first. Every id in them must still name a
        // playlet, or playlet() throws Fail 1404.
        on("getPlayletFavorites") { c -> shortList(c.user.favorites.reversed().map { playlet(it) }, c.user, c) }
        on("listShortPlaysHistory") { c -> shortList(c.user.watches.keys.reversed().map { playlet(it) }, c.user, c) }
        // The reply counts the playlets that actually had a watch record.
        on("batchDeletePlayletReadRecord") { c -> c.longs("playletIdList").count { c.user.watches.remove(it) != null }.toString() }
        // Gives null when the user has watched nothing, and otherwise the playlet watched most
        // recently.
        on("lastTimeShortSeries") { c -> c.user.watches.keys.lastOrNull()?.let { shortPlay(playlet(it), c.user) } }
        on("randomPlaylet") { c ->
            val others = playlets().filter { it.l("playletId") != c.l("playletId") }
            // The pick is not random. The user's "random" counter modulo the number of other
            // playlets chooses one, so with 4 others and a count of 6 the third one is returned.
            shortPlay(others[c.user.count("random") % others.size], c.user)
        }
        // Adds every episode of the playlet, each with its lock state and address. zanNum counts
        // the stored users who liked it, plus one if the guest has.
        on("detailShortSeries") { c ->
            val p = playlet(c.l("playletId"))
            val u = c.user
            val play = shortPlay(p, u)
            play.with("episodesQuality" to (u.info.s("resolution") ?: "720p"),
                "lastReadPlayletEpisodesId" to (u.watches[p.l("playletId")] ?: 0L), "shouldPopup" to p.has("votes"),
                "commentNum" to Store.comments.count { it.l("playletId") == p.l("playletId") },
                "zanNum" to Store.users.values.count { p.l("playletId") in it.zans } + if (Store.guest.zans.contains(p.l("playletId"))) 1 else 0,
                "list" to episodes(p).map { episode(p, it, u) })
        }
        on("preloadPlayletInfo") { c -> val (p, e) = findEpisode(c); episode(p, e, c.user) }
        // No condition is checked here: any episode named in the call joins u.unlocked, the same
        // set the chapters use.
        on("unlockShortSeries") { c ->
            // Unlocked after a rewarded ad, as the app asks it only then.
            val (p, e) = findEpisode(c)
            c.user.unlocked.add(e.l("playletEpisodesId"))
            episode(p, e, c.user)
        }
        on("saveWatchHistory") { c ->
            val u = c.user
            // bookId names the playlet, and position is stored as the resume point that shortPlay
            // matches against episode ids. Re-inserting the entry moves the playlet to the newest
            // place in the history.
            val pid = playlet(c.l("bookId")).l("playletId")
            u.watches.remove(pid); u.watches[pid] = c.l("position")
            "${u.watches.size}"
        }
        // Fails with 1404 unless the playlet and episode exist. The reply is the
        // richang_playlet_earn counter, which getEarnPointsReward and queryEarnPointTaskList read.
        on("effectivelyWatchedRecord") { c -> findEpisode(c, "playLetId", "playLetEpisodesIdS"); "${c.user.count("richang_playlet_earn")}" }
        on("addPlayletFavorites") { c -> playlet(c.l("playletId")); c.user.favorites.add(c.l("playletId")); "${c.user.favorites.size}" }
        on("removePlayletFavorites") { c ->
            val ids = c.longs("playletIdList").ifEmpty { listOf(c.l("playletId")) }
            ids.count { c.user.favorites.remove(it) }.toString()
        }
        on("playLetZanLike") { c ->
            if (c.i("playletZan") == 1) c.user.zans.add(c.l("playletId")) else c.user.zans.remove(c.l("playletId"))
            "${c.i("playletZan")}"
        }
        on("votePopupInfo") { c ->
            playlet(c.l("playletId")).arr("votes").firstOrNull { it.l("playletEpisodesId") == c.l("playletEpisodesId") }
                ?.with("playletId" to c.l("playletId"))
        }
        on("voteSubmit") { c ->
            val key = "vote${c.l("playletEpisodesId")}"
            // Each user can vote only once per episode, tracked by "vote" plus the episode id in
            // u.done. A repeat throws Fail 1007 before any gold is paid.
            if (key in c.user.done) throw Fail(1007, "1|You have voted already")
            c.user.done.add(key)
            Store.record("vote", c)
            "${c.user.earn(cfg.i("voteGold"))}"
        }

        // comments
        on("commentList") { c ->
            val u = c.user
            // Only the comments on this exact playlet and episode are listed.
            val list = Store.comments.filter { it.l("playletId") == c.l("playletId") && it.l("playletEpisodesId") == c.l("playletEpisodesId") }
            // addComment appends, so reversing the list shows the newest comments first.
            mapOf("commentList" to list.reversed().page(c.i("pageIndex"), c.i("pageSize")).map {
                // The stored zanNum of 0 is replaced by a live count of the users whose u.done
                // holds "zan" plus this comment's id.
                it.with("isSelf" to (it.s("userId") == u.id), "isZan" to ("zan" + it.s("episodesCommentId") in u.done),
                    "zanNum" to Store.users.values.count { v -> "zan" + it.s("episodesCommentId") in v.done })
            }, "total" to list.size)
        }
        on("addComment") { c ->
            val u = c.user.signedIn()
            // A user whose info marks forbidden cannot comment; queryUserCommentStatus reports the
            // same flag.
            if (u.info.b("forbidden")) throw Fail(1008, "1|You cannot comment now")
            val id = Store.id()
            // commendTime is the local date and time to the second, with a space between date and
            // time.
            Store.comments.add(JsonObject().with("episodesCommentId" to id, "playletId" to c.l("playletId"),
                "playletEpisodesId" to c.l("playletEpisodesId"), "content" to c.s("content"), "setTop" to 0,
                "commendTime" to LocalDateTime.now().withNano(0).toString().replace('T', ' '), "zanNum" to 0,
                "nickName" to u.info.s("nickname"), "photo" to u.info.s("photo").orEmpty(), "userId" to u.id))
            "$id"
        }
        on("commentZan") { c ->
            val key = "zan" + c.i("episodesCommentId")
            if (c.i("zanStatus") == 1) c.user.signedIn().done.add(key) else c.user.done.remove(key)
            "${c.i("zanStatus")}"
        }
        on("deleteComment") { c ->
            Store.comments.removeIf { it.i("episodesCommentId") == c.i("episodesCommentId") && it.s("userId") == c.user.id }.toString()
        }
        on("queryCommentNum") { c ->
            mapOf("commentNum" to Store.comments.count { it.l("playletId") == c.l("playletId") && it.l("playletEpisodesId") == c.l("playletEpisodesId") })
        }
        on("queryUserCommentStatus") { c -> mapOf("forbiddenState" to if (c.user.info.b("forbidden")) 1 else 0) }
        on("sendParagraphComment") { c ->
            val u = c.user.signedIn()
            if (u.info.b("forbidden")) throw Fail(1008, "1|You cannot comment now")
            val id = Store.id()
            // The whole request body is stored along with the id, user and chapter. Its
            // paragraphId decides whether myCommentList treats the entry as a book comment or a
            // paragraph comment.
            Store.paragraphComments.add(c.body.with("commendId" to "$id", "userId" to u.id, "chapterId" to c.l("novelChapterId"),
                "commendTime" to LocalDateTime.now().withNano(0).toString().replace('T', ' ')))
            "$id"
        }
        on("deleteNovelParagraphComment", "deleteBookComment") { c ->
            Store.paragraphComments.removeIf { it.s("commendId") == c.s("commendId") && it.s("userId") == c.user.id }
        }
        on("myCommentList") { c ->
            // type "book": comments on a whole book (no paragraph); "paragraph": the others
            val mine = Store.paragraphComments.filter { it.s("userId") == c.user.id && (c.s("type") == "book") == (it.s("paragraphId") == null) }.reversed()
            mapOf("list" to mine.page(c.i("pageIndex"), c.i("pageSize")).map {
                // The comment's novel must still exist, or novel() throws Fail 1404. chapterTitle
                // is null when the chapter is no longer found.
                val n = novel(it.l("novelId"))
                it.with("chapterTitle" to chapters(n).firstOrNull { ch -> ch.l("novelChapterId") == it.l("chapterId") }?.s("chapterTitle"),
                    "novelName" to n.s("name"))
            }, "total" to mine.size)
        }
        on("queryParagraphInformation") { c ->
            val pid = c.l("paragraphId")
            // The chapter id is paragraphId divided by 100, the reverse of paragraphId(). If no
            // novel holds that chapter, first() throws NoSuchElementException instead of Fail.
            val n = novels().first { n -> chapters(n).any { it.l("novelChapterId") == pid / 100 } }
            val ch = chapters(n).first { it.l("novelChapterId") == pid / 100 }
            // The list goes through chapterBean, so in a locked chapter only the first paragraph
            // is found and any other paragraph gives Fail 1404.
            chapterBean(n, ch, c.user, true).getAsJsonArray("paragraphList").map { it.asJsonObject }
                .firstOrNull { it.l("paragraphId") == pid } ?: throw Fail(1404, "1|Paragraph not found")
        }
        on("getDetectionErrorCorrection") { cfg.s("correctionUrl") }
        on("userCorrectionRewardConfig") { cfg.o("correctionReward") }
        on("saveUserParagraphCorrection") { c ->
            val u = c.user.signedIn()
            val id = Store.id()
            // A correction is stored like a paragraph comment but flagged correction. It counts
            // toward correctionNum, stays out of getNovelParagraphCommentList and pays
            // correctionRewardValue each time.
            Store.paragraphComments.add(c.body.with("commendId" to "$id", "userId" to u.id, "chapterId" to c.l("novelChapterId"),
                "correction" to true, "commendTime" to LocalDateTime.now().withNano(0).toString().replace('T', ' ')))
            "${u.earn(cfg.o("correctionReward").i("correctionRewardValue"))}"
        }
        on("readPageAdFree") { c -> c.user.count("adFree"); mapOf("freeMinutes" to cfg.i("adFreeMinutes")) }
        on("getNovelParagraphCommentList") { c ->
            val u = c.user
            // Corrections are excluded, and the newest comments come first.
            val list = Store.paragraphComments.filter { it.l("paragraphId") == c.l("paragraphId") && !it.b("correction") }.reversed()
            mapOf("list" to list.page(c.i("pageIndex"), c.i("pageSize")).map {
                // When the writer is not among the stored users, the empty object leaves the name,
                // photo and sex null.
                val writer = Store.users[it.s("userId")]?.info ?: JsonObject()
                mapOf("commentId" to it.s("commendId"), "commentUserId" to it.s("userId"), "commendNickName" to writer.s("nickname"),
                    "commentPic" to writer.s("photo"), "commentUserSex" to writer.s("sex"), "commentContent" to it.s("content"),
                    "commentTime" to it.s("commendTime"), "zanNum" to Store.users.values.count { v -> "pzan" + it.s("commendId") in v.done },
                    "isZan" to ("pzan" + it.s("commendId") in u.done), "isHot" to (it.s("commendId") == c.s("hotCommentId")))
            }, "total" to list.size)
        }
        on("paragraphCommentZan") { c ->
            val key = "pzan" + c.s("commentId")
            if (c.i("zanStatus") == 1) c.user.signedIn().done.add(key) else c.user.done.remove(key)
            "${c.i("zanStatus")}"
        }

        // notices and messages
        on("noticePageList") { c ->
            data.arr("notices").drop(c.i("pageStart")).take(c.i("pageSize").takeIf { it > 0 } ?: 10)
                .map { it.with("isRead" to if ("notice" + it.s("articleId") in c.user.done) "1" else "0") }
        }
        // Marks one notice read and replies with how many notices stay unread.
        on("updateNoticeIsRead") { c -> c.user.done.add("notice" + c.s("articleId")); "${unreadNotices(c.user)}" }
        // Listing messages marks every message on the page read as a side effect, while
        // noticePageList marks nothing.
        on("messagePageList") { c ->
            data.arr("messages").drop(c.i("pageStart")).take(c.i("pageSize").takeIf { it > 0 } ?: 10)
                .onEach { c.user.done.add("message" + it.s("messageId")) }
        }
        on("clearAllMessage") { c ->
            data.arr("messages").forEach { c.user.done.add("message" + it.s("messageId")) }
            data.arr("notices").forEach { c.user.done.add("notice" + it.s("articleId")) }
            "0"
        }
        on("messageDotRed") { c -> mapOf("messageDotRed" to if (unreadMessages(c.user) > 0) "1" else "0", "noticeDotRed" to if (unreadNotices(c.user) > 0) "1" else "0") }

        // cards, VIP, coupons
        on("queryCardClassInfo") { c ->
            val type = c.i("type")
            // type 0 lists every card, and any other value only the cards of that type.
            mapOf("cardList" to data.arr("cards").filter { type == 0 || it.i("type") == type }, "isKeepDecimal" to 1,
                "userGold" to c.user.gold, "userGoldCustom" to fmt(c.user.gold),
                "BASIC_CARD" to data.o("cardKeys").s("BASIC_CARD"), "ADVANCED_CARD" to data.o("cardKeys").s("ADVANCED_CARD"))
        }
        on("buyCardClassInfo") { c ->
            val u = c.user.signedIn()
            val card = data.arr("cards").firstOrNull { it.i("cardClassId") == c.i("cardClassId") } ?: throw Fail(1404, "1|Card not found")
            u.spend(card.i("gold"))
            // A user who is still VIP has the card's days added to the current end date; otherwise
            // they count from today. With 10 days left, a 30-day card ends 40 days from now.
            // u.spend runs first.
            val from = if (u.isVip) LocalDate.parse(u.vipUntil) else LocalDate.now()
            u.vipUntil = from.plusDays(card.l("days")).toString()
            u.vipUntil
        }
        on("subscribeCoupons") { c ->
            Store.record("coupon", c)
            // overTime is in epoch milliseconds, so a couponMinutes of 30 adds 1,800,000.
            mapOf("overTime" to System.currentTimeMillis() + cfg.l("couponMinutes") * 60_000)
        }
        on("showChatConfig") { cfg.o("chat") }
        on("chatAccess") { c ->
            mapOf("url" to cfg.o("chat").arr("chatTypeList").firstOrNull { it.s("chatType") == c.s("chatType") }?.s("url"))
        }
        on("confirmOptin") { cfg.o("optin") }

        // reading rewards, read challenge, word cards
        on("queryReadReward") { c ->
            val u = c.user
            // readParts counts the reading parts already paid. The daily cap is reached when parts
            // times readPartGold reaches readDayMaxGold: at 10 gold a part and a cap of 100, 10
            // parts reach it.
            val parts = u.counts["readParts"] ?: 0
            val max = cfg.i("readDayMaxGold")
            mapOf("advertising" to if (u.isVip) 1 else 0, "existTask" to if (u.id == "0") 0 else 1,
                "highestReward" to if (parts * cfg.i("readPartGold") >= max) 1 else 0, "readSeconds" to cfg.i("readSeconds"),
                "accumulatedPoints" to parts * cfg.i("readPartGold"),
                "taskInfo" to mapOf("taskId" to 1601, "isCompleted" to if (parts * cfg.i("readPartGold") >= max) 1 else 0,
                    "curPartRewardGold" to cfg.i("readPartGold"), "curPartTotalGold" to 0))
        }
        on("saveReadReward") { c ->
            val u = c.user.signedIn()
            val max = cfg.i("readDayMaxGold")
            // Pays one part only while the total paid is below the cap, and the counter moves
            // after the payment. With 9 parts paid, 90 is below 100, so gold is paid, parts become
            // 10, total becomes 100 and highestReward is 1. The next call pays 0.
            val given = if ((u.counts["readParts"] ?: 0) * cfg.i("readPartGold") < max) u.earn(cfg.i("readPartGold")).also { u.count("readParts") } else 0
            val total = (u.counts["readParts"] ?: 0) * cfg.i("readPartGold")
            mapOf("existTask" to 1, "highestReward" to if (total >= max) 1 else 0, "interstitialPlay" to 0, "rewardGold" to given,
                "taskInfo" to mapOf("taskId" to 1601, "isCompleted" to if (total >= max) 1 else 0,
                    "curPartRewardGold" to cfg.i("readPartGold"), "curPartTotalGold" to 0))
        }
        on("addEffectiveReading") { c -> "${c.user.count("richang_read_earn")}" }
        on("rewardConfiguration") { c -> mapOf("pointsList" to cfg.getAsJsonArray("giftPoints"), "balanceGold" to c.user.gold) }
        on("saveNovelTranslateScore") { c ->
            val key = "score${c.s("novelChapterId")}"
            // Each chapter can be rated only once per user, tracked by "score" plus the chapter
            // id.
            if (key in c.user.signedIn().done) throw Fail(1007, "1|Already rated")
            c.user.done.add(key)
            "${c.user.earn(cfg.i("translateScoreGold"))}"
        }
        on("isJoinReadChallengeTask") { c ->
            val rc = cfg.o("readChallenge")
            // isJoin is true for every user except id "0".
            mapOf("isJoin" to (c.user.id != "0"), "joinType" to rc.i("joinType"), "taskId" to rc.s("taskId"), "readingMemberId" to c.user.id)
        }
        on("saveReadChallengeTaskTime") { c ->
            val rc = cfg.o("readChallenge")
            val minutes = c.user.signedIn().count("readMinutes")
            // A box is paid only when the minute count equals a milestone exactly. With milestones
            // 5, 10 and 30, a count of 10 reaches 5 and 10 and pays; a count of 11 reaches the
            // same two but pays nothing.
            val reached = rc.getAsJsonArray("milestones").map { it.asInt }.filter { it <= minutes }
            val box = minutes in reached
            if (box) c.user.earn(rc.i("boxGold"))
            mapOf("isExpire" to false, "isShowFlash" to box, "curCompleteReadTime" to reached.map { "$it" },
                "isExistBox" to box, "rewrdGold" to if (box) rc.s("boxGold") else "0")
        }
        on("queryReadChallengeDetail") { cfg.o("readChallenge").without("taskId", "joinType", "milestones", "boxGold") }
        on("issueCard") { c ->
            val u = c.user.signedIn()
            val pool = data.arr("wordCards")
            // The card issued depends on how many cards the user already holds. With 4 word cards
            // and 6 held, index 6 % 4 = 2 gives the third card.
            val card = pool[u.cards.size % pool.size].with("taskCardId" to "${Store.id()}", "taskId" to "1001", "cardMode" to "task",
                "cardCode" to "C${Store.nextId}", "giftTime" to today())
            u.cards.add(card)
            mapOf("cardTitle" to card.s("cardName"))
        }
        on("countAllTaskCard") { c ->
            mapOf("cardPackageList" to data.arr("wordCards").map { w ->
                w.with("count" to c.user.cards.count { it.s("cardName") == w.s("cardName") }, "itemType" to 0)
            })
        }
        on("getLackCardNameList") { c ->
            mapOf("lackCardNameList" to data.arr("wordCards").map { it.s("cardName")!! }.filter { n -> c.user.cards.none { it.s("cardName") == n } })
        }
        on("synthesisCard") { c ->
            val u = c.user.signedIn()
            val word = data.arr("wordCards")
            // Takes one held card per word card name. If any name is missing, the call fails
            // without removing anything; otherwise one card of each name is consumed.
            val used = word.map { w -> u.cards.firstOrNull { it.s("cardName") == w.s("cardName") } }
            if (used.any { it == null }) mapOf("type" to "fail", "userCardList" to emptyList<Any>())
            else {
                used.forEach { u.cards.remove(it) }
                mapOf("type" to "success", "cardCode" to "W${Store.id()}", "concatCardName" to word.joinToString("") { it.s("cardName")!! },
                    "userCardList" to listOf(used.map { it!!.with("novelId" to null) }))
            }
        }
        // type 0: the cards the user received (from tasks, sign-in or a friend); 1: those the user gave away.
        on("queryCardRecord") { c -> if (c.s("type") == "1") c.user.given else c.user.cards }
        on("changeTaskCardUser") { c ->
            val from = c.user.signedIn()
            // The receiver is found by ggc code and may not be the giver. Both the receiver and
            // the card must exist, or Fail 1404 is thrown.
            val to = Store.users.values.firstOrNull { it.info.s("ggc") == c.s("inviteCode") && it !== from } ?: throw Fail(1404, "1|No user with this code")
            val card = from.cards.firstOrNull { it.s("taskCardId") == c.s("taskCardId") } ?: throw Fail(1404, "1|Card not found")
            // The card leaves the giver, the receiver gets a copy marked gift with the giver's
            // name, and the giver's given list records a copy with the receiver's name.
            from.cards.remove(card)
            to.cards.add(card.with("cardMode" to "gift", "giftUserName" to from.info.s("nickname"), "giftTime" to today()))
            from.given.add(card.with("giftUserName" to to.info.s("nickname"), "giftTime" to today()))
            card.s("taskCardId")
        }

        // task centre
        on("getSignInList") { c ->
            val u = c.user
            // isSignIn is 1 when lastSign is today, and continuousCumulateDays is the position in
            // the 7-day cycle.
            mapOf("continuousCumulateDays" to u.signDays, "signInNew" to tasks.getAsJsonArray("signIn"),
                "isSignIn" to if (u.lastSign == today()) 1 else 0, "balanceGold" to fmt(u.gold),
                "signInGoldList" to tasks.arr("signIn").map { it.s("gold") },
                "isSignIn" to if (u.lastSign == today()) 1 else 0, "balanceGold" to fmt(u.gold),
                "signInGoldList" to tasks.arr("signIn").map { it.s("gold") },
                "bannerItem" to data.arr("banners").filter { it.s("place") == "task" })
        }
        on("signInSuccessfully") { c ->
            val u = c.user.signedIn()
            // A second sign-in on the same day throws Fail 1007 before any state changes.
            if (u.lastSign == today()) throw Fail(1007, "1|Signed in today already")
            // A streak continues only from yesterday and wraps after 7. Day 3 yesterday gives 4,
            // day 7 yesterday gives 1, and any gap restarts at 1.
            u.signDays = if (u.lastSign == LocalDate.now().minusDays(1).toString()) u.signDays % 7 + 1 else 1
            u.lastSign = today()
            // signDays runs from 1 to 7 and indexes signIn from 0, so the signIn list needs at
            // least 7 entries.
            val day = tasks.arr("signIn")[u.signDays - 1]
            u.earn(day.i("gold"))
            // A card day gives a copy of the first word card, marked sign.
            val card = if (day.s("type") == "card") data.arr("wordCards").first().also { u.cards.add(it.with("cardMode" to "sign", "giftTime" to today())) } else null
            mapOf("signGold" to day.s("gold"), "signExplain" to "Day ${u.signDays} of 7",
                "cardMap" to card?.let { mapOf("cardName" to it.s("cardName"), "cardDate" to today()) },
                "chipsMap" to if (day.s("type") == "chips") mapOf("type" to "chips", "url" to cfg.s("shareBase") + "chips", "quantity" to "1") else null)
        }
        on("getAppTaskState") { c ->
            mapOf("taskRedPointState" to if (c.user.lastSign == today()) "0" else "1", "adcolonyFlag" to "0", "adcolonyGold" to "0",
                "incentiveGolds" to cfg.s("incentiveGolds"), "isViewTime" to "0", "ttl" to "0", "ttlSecond" to 0)
        }
        on("getIncentiveGold") { mapOf("incentiveGolds" to cfg.s("incentiveGolds")) }
        on("queryUserMyDailyTaskWap") { c ->
            // The reserve task (type 18) has the reservation's status, as dailyTaskReservationDetail gives it.
            mapOf("list" to tasks.arr("daily").map {
                // Other daily tasks are 4 once "task" plus their taskid is in u.done, and 1
                // otherwise.
                it.with("status" to if (it.s("type") == "18") reservationStatus(c.user) else if ("task" + it.s("taskid") in c.user.done) 4 else 1)
            })
        }
        on("queryUserMyNewTaskWap") { c ->
            val t = tasks.o("newUser")
            // 1 done, 3 the task to do now (the first not done), 4 the ones after it
            val all = t.arr("items")
            val done = all.map { "task" + it.s("taskid") in c.user.done }
            // If done is true, true, false, false, then now is 2 and the states are 1, 1, 3, 4.
            // When every task is done, indexOf gives -1 and all states are 1.
            val now = done.indexOf(false)
            val items = all.mapIndexed { i, it -> it.with("taskState" to if (done[i]) 1 else if (i == now) 3 else 4) }
            t.without("items").with("itemList" to items, "processNum" to "${done.count { it }}")
        }
        on("queryXianShiTaskWap") { mapOf("itemList" to tasks.getAsJsonArray("timeLimited")) }
        on("queryShiWanList") { mapOf("taskList" to tasks.getAsJsonArray("shiwan")) }
        on("queryShiWanTopDetail") { tasks.o("shiwanTop") }
        on("queryShiWanMultipleDetail") { tasks.o("shiwanMultiple") }
        on("getTaskCenterBoxList") { c -> mapOf("boxList" to tasks.arr("boxes").map { it.with("isOpen" to ("box" + it.s("id") in c.user.done)) }) }
        on("receiveShiWanMultipleBox", "saveReceiveReward", "userReceiveShiWanPaiHangBaoXiang") { c ->
            val id = c.s("id") ?: c.s("rewardId") ?: c.s("taskIssueId")
            val box = tasks.arr("boxes").firstOrNull { it.s("id") == id } ?: throw Fail(1404, "1|Reward not found")
            val u = c.user.signedIn()
            // Each box pays once per user, tracked by "box" plus its id, the same key
            // getTaskCenterBoxList reads for isOpen.
            if ("box$id" in u.done) throw Fail(1007, "1|Received already")
            u.done.add("box$id")
            "${u.earn(box.i("gold"))}"
        }
        on("queryEarnPointTaskList") { c ->
            mapOf("list" to tasks.arr("earnPoint").map { it.with("finishNum" to minOf(c.user.counts[it.s("taskClassCode")] ?: 0, it.i("totalNum"))) })
        }
        // A popup stops appearing once closePopupOperate has stored "popup" plus its popid.
        on("getAppPopupList") { c -> tasks.arr("popups").filter { "popup" + it.s("popid") !in c.user.done } }
        on("closePopupOperate") { c -> c.user.done.add("popup" + c.s("popid")); c.s("popid") }
        on("getUserIsRewardWaitReceive") { c ->
            val waiting = c.user.reservedOn.isNotEmpty() && c.user.reservedOn < today() && c.user.reservationClaimed.isEmpty()
            mapOf("isShowImg" to if (waiting) 1 else 0, "suspensionList" to tasks.getAsJsonArray("interactive"))
        }
        // Bubble keys include today's date, so every bubble can be collected again each day.
        on("queryBubble") { c -> mapOf("bubbleList" to tasks.arr("bubbles").filter { "bubble" + it.s("bubbleUuid") + today() !in c.user.done }) }
        on("giveBubbleRewards") { c ->
            val key = "bubble" + c.s("bubbleUuid") + today()
            val bubble = tasks.arr("bubbles").firstOrNull { it.s("bubbleUuid") == c.s("bubbleUuid") } ?: throw Fail(1404, "1|Bubble not found")
            val u = c.user.signedIn()
            if (key in u.done) throw Fail(1007, "1|Received already")
            u.done.add(key)
            "${u.earn(bubble.i("rewardAmount") * if (c.i("motivationalVideo") == 1) 2 else 1)}"
        }
        on("getHomePageFloatInfo") { c ->
            if ("task1201" in c.user.done) null else mapOf("taskTitle" to cfg.s("firstTaskTitle"), "rewardGold" to cfg.s("firstTaskGold"))
        }
        on("getUserFirstTaskInfo") { c -> mapOf("taskInfo" to tasks.arr("home").filter { "task" + it.s("taskId") !in c.user.done }) }
        on("getHomePageTaskList") { mapOf("isShowTaskModule" to 1, "taskInfoList" to tasks.getAsJsonArray("home")) }
        // A missing or empty taskId returns every home task.
        on("offerTaskList") { c -> tasks.arr("home").filter { c.s("taskId").isNullOrEmpty() || it.s("taskId") == c.s("taskId") } }
        // The gold amount comes from the call itself, doubled when usedDouble is "1".
        on("luckyAdRewardAmount") { c -> mapOf("gold" to "${c.user.signedIn().earn(c.i("gold") * if (c.s("usedDouble") == "1") 2 else 1)}") }

        // come-back-tomorrow reservation
        on("dailyTaskReservationAdd") { c -> c.user.signedIn().reservedOn = today(); c.user.reservationClaimed = ""; today() }
        on("dailyTaskReservationDetail") { c ->
            val r = cfg.o("reservation")
            val status = reservationStatus(c.user)
            mapOf("taskId" to r.i("taskId"), "status" to status, "gold" to r.i("gold"), "goldFormat" to fmt(r.i("gold")),
                "countdowntime" to if (status == 1) secondsToTomorrow() * 1000 else 0L, "rewardId" to r.i("rewardId"), "adFloatIsShow" to 1)
        }
        on("dailyTaskReservationReceiveReward") { c ->
            val r = cfg.o("reservation")
            val u = c.user.signedIn()
            // Paying needs status 2: a reservation made on an earlier day and not yet claimed.
            // dailyTaskReservationAdd clears reservationClaimed, so every new reservation can be
            // claimed once.
            if (u.reservedOn.isEmpty() || u.reservedOn >= today() || u.reservationClaimed.isNotEmpty()) throw Fail(1007, "1|Come back tomorrow")
            u.reservationClaimed = today()
            mapOf("gold" to u.earn(r.i("gold")), "goldFormat" to fmt(r.i("gold")), "mulRewardConfig" to mulReward(u, "reservation"))
        }
        on("mulRewardConfigReceive") { c ->
            val r = cfg.o("reservation")
            val u = c.user.signedIn()
            // The "mul" counter is compared with mulRemainNum, and Fail 1007 is thrown once it is
            // larger. mulReward reports the remainder, floored at 0.
            if (u.count("mul") > r.i("mulRemainNum")) throw Fail(1007, "1|No more rewards today")
            mapOf("gold" to u.earn(r.i("mulRewardGold")), "goldFormat" to fmt(r.i("mulRewardGold")), "mulRewardConfig" to mulReward(u, c.s("actionId")))
        }
        on("dailyTaskReservationScrollInfo") { mapOf("list" to data.arr("reservationScroll").map { it.with("goldFormat" to fmt(it.i("gold"))) }) }

        // the points pool ("billion points")
        on("dailyTaskBillionPointsDetail", "dailyTaskBillionPointsLastDetail") { c ->
            mapOf("existTask" to 1, "taskDetail" to pool(), "userTaskDetail" to poolUser(c.user), "existDialog" to 0,
                "recentList" to data.o("billionPoints").getAsJsonArray("recent").map { mapOf("periodsRewardPoints" to it.asInt, "periodsRewardPointsFormat" to fmt(it.asInt)) },
                "rankList" to poolRanks())
        }
        // Same as pool() but without investPointList.
        on("dailyTaskBillionPointsTaskDetail") { pool() - "investPointList" }
        on("dailyTaskBillionPointsInvestPointList") { c -> mapOf("taskDetail" to pool(), "balanceGold" to c.user.gold, "balanceGoldFormat" to fmt(c.user.gold)) }
        on("dailyTaskBillionPointsScrollInfo") {
            mapOf("list" to data.o("billionPoints").arr("scroll").map { it.with("investPointFormat" to fmt(it.i("investPoint"))) })
        }
        on("dailyTaskBillionPointsJoin") { c ->
            val u = c.user.signedIn()
            // A user can join only while not already in. The amount must be one of investPointList
            // and is spent before it is recorded.
            if (u.investPoint > 0) throw Fail(1007, "1|Joined already")
            if (c.i("investPoint") !in data.o("billionPoints").getAsJsonArray("investPointList").map { it.asInt }) throw Fail(1001, "1|Invalid amount")
            u.spend(c.i("investPoint"))
            // Joining resets the clock-in and revive counts from any earlier round.
            u.investPoint = c.i("investPoint"); u.clockIns = 0; u.revives = 0
            "${u.investPoint}"
        }
        on("dailyTaskBillionPointsClockIn") { c ->
            val u = c.user.signedIn()
            if (u.investPoint == 0) throw Fail(1007, "1|Join first")
            // Clock-in is once a day, keyed "clockIn" plus today's date. It requires an
            // investment.
            if ("clockIn" + today() in u.done) throw Fail(1007, "1|Clocked in today already")
            u.done.add("clockIn" + today())
            u.clockIns++
            mapOf("tomorrowEnd" to secondsToTomorrow(), "clockDays" to data.o("billionPoints").i("cycleDays"),
                "clockInCount" to u.clockIns, "periodNo" to data.o("billionPoints").i("periodNo"))
        }
        on("dailyTaskBillionPointsRevive") { c ->
            val bp = data.o("billionPoints")
            // Each call counts one more watched video and replies with the new count.
            mapOf("taskId" to bp.i("taskId"), "periodId" to bp.i("periodId"), "watchedVideoCount" to ++c.user.signedIn().revives,
                "requiredVideoCount" to bp.i("requiredVideoCount"))
        }
        // Giving up clears only investPoint. clockIns and revives stay until the next join resets
        // them.
        on("dailyTaskBillionPointsGiveUp") { c -> c.user.signedIn().investPoint = 0; "0" }
        on("dailyTaskBillionPointsMyDetail") { c ->
            val u = c.user
            // userId goes through toInt(), so ids must be numeric; a non-numeric id throws
            // NumberFormatException.
            mapOf("userId" to u.id.toInt(), "joinCount" to if (u.investPoint > 0) 1 else 0, "successCount" to 0,
                "investPoint" to u.investPoint, "investPointFormat" to fmt(u.investPoint), "receivePoint" to 0, "receivePointFormat" to "0")
        }
        on("dailyTaskBillionPointsHistoryJoinList") { c ->
            val u = c.user
            val bp = data.o("billionPoints")
            mapOf("list" to if (u.investPoint == 0) emptyList() else listOf(mapOf("periodId" to bp.i("periodId"), "periodNo" to bp.i("periodNo"),
                "joinStatus" to 1, "investPoint" to u.investPoint, "investPointFormat" to fmt(u.investPoint), "receivePoint" to 0, "receivePointFormat" to "0")))
        }
        on("dailyTaskBillionPointsHistoryDetailList") { c ->
            mapOf("list" to listOf(mapOf("existTask" to 1, "taskDetail" to pool(), "userTaskDetail" to poolUser(c.user), "existDialog" to 0, "rankList" to poolRanks())))
        }
    }

    /** 0 not reserved, 1 reserved today, 2 to be claimed (reserved on an earlier day), 3 claimed. */
    private fun reservationStatus(u: User) = when {
        // Dates are compared as strings, which orders them correctly only while every stored date
        // uses the same fixed-width year-month-day form as LocalDate.toString. The checks run in
        // order, so a claimed reservation reports 3 regardless of its date.
        u.reservedOn.isEmpty() -> 0
        u.reservationClaimed.isNotEmpty() -> 3
        u.reservedOn < today() -> 2
        else -> 1
    }

    /**
     * mulRemainNum is the configured allowance minus this user's "mul" counter, never below 0.
     */
    private fun mulReward(u: User, actionId: String?): Map<String, Any?> {
        val r = cfg.o("reservation")
        return mapOf("mulRewardGold" to r.i("mulRewardGold"), "mulRewardGoldFormat" to fmt(r.i("mulRewardGold")), "actionId" to actionId,
            "mulRemainNum" to maxOf(r.i("mulRemainNum") - (u.counts["mul"] ?: 0), 0))
    }

    /**
     * joinUserCount counts the stored users with an investment. The period runs cycleDays from
     * today, so begin and end move with each day's call.
     */
    private fun pool(): Map<String, Any?> {
        val bp = data.o("billionPoints")
        val joined = Store.users.values.count { it.investPoint > 0 }
        return mapOf("taskId" to bp.i("taskId"), "periodId" to bp.i("periodId"), "joinUserCount" to joined, "joinUserCountFormat" to fmt(joined),
            "periodNo" to bp.i("periodNo"), "periodsRewardPoints" to bp.i("periodsRewardPoints"), "periodsRewardPointsFormat" to fmt(bp.i("periodsRewardPoints")),
            "playletDuration" to bp.i("playletDuration"), "requiredVideoCount" to bp.i("requiredVideoCount"),
            "investPointList" to bp.getAsJsonArray("investPointList"), "beginDateFormat" to today(),
            "endDateFormat" to LocalDate.now().plusDays(bp.l("cycleDays")).toString(), "cycleDays" to bp.i("cycleDays"),
            "clockDays" to bp.i("cycleDays"), "countDownTime" to secondsToTomorrow() * 1000, "remainClockDays" to bp.i("cycleDays"),
            "successUserCount" to 0, "successUserCountFormat" to "0", "failUserCount" to 0, "failUserCountFormat" to "0")
    }

    private fun poolUser(u: User): Map<String, Any?> {
        // The expected range is from the stake to twice the stake: 500 invested gives 500 to 1000.
        val share = u.investPoint * 2
        return mapOf("taskStatus" to if (u.investPoint > 0) 1 else 0, "bottomContent" to "", "watchedVideoCount" to u.revives,
            "investPoint" to u.investPoint, "investPointFormat" to fmt(u.investPoint), "expectMinReceivePoint" to u.investPoint,
            "expectMinReceivePointFormat" to fmt(u.investPoint), "expectMaxReceivePoint" to share, "expectMaxReceivePointFormat" to fmt(share),
            "clockInStatus" to if ("clockIn" + today() in u.done) 1 else 0, "joinStatus" to if (u.investPoint > 0) 1 else 0,
            "receivePoint" to 0, "receivePointFormat" to "0", "clockInCount" to u.clockIns)
    }

    /**
     * Lists the stored users with an investment, largest stake first, with rankNo counting from 1.
     */
    private fun poolRanks() = Store.users.values.filter { it.investPoint > 0 }.sortedByDescending { it.investPoint }
        .mapIndexed { i, u ->
            mapOf("periodsRewardPointsFormat" to fmt(data.o("billionPoints").i("periodsRewardPoints")), "userId" to u.id.toInt(),
                "rankNo" to i + 1, "nickName" to u.info.s("nickname"), "photo" to u.info.s("photo").orEmpty(),
                "investPoint" to u.investPoint, "investPointFormat" to fmt(u.investPoint), "receivePoint" to 0, "receivePointFormat" to "0")
        }
}
