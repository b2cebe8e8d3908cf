package readevent

/** What a reward ad on a reader page is watched for. */
object AnswerType {
    const val DOUBLE_REWARD = "double_reward"
    const val ISSUE_CARD = "issue_card"
    const val RELIFE = "relife"
}

/** Another try at a chapter question, after a reward ad. */
class RelifeEvent(@JvmField val questionId: Int)

/** Unlocks the chapter last tapped, in the given way. */
class LockChapterEvent(@JvmField val type: Int)

/**
 * A reward-ad request from a reader page. from says what the ad is for: unlocking the chapter
 * (COUNT_DOWN, REWARD) or one of the AnswerType rewards (ANSWER_1..3, REWARD_AD).
 */
class ReadEventParams @JvmOverloads constructor(@JvmField val from: String, @JvmField val code: Int = 0) {
    companion object {
        const val COUNT_DOWN = "count_down"
        const val REWARD = COUNT_DOWN
        const val ANSWER_1 = AnswerType.DOUBLE_REWARD
        const val ANSWER_2 = AnswerType.ISSUE_CARD
        const val ANSWER_3 = AnswerType.RELIFE
        const val REWARD_AD = ANSWER_2
    }
}
