package com.jalvilia.page.task.net;

/** Read-challenge rewards: everyday reading and the challenge, reset at resetTime. */
public class QueryReadChallengeDetailResp {
    public String resetTime;
    public String richangReadTotalReward;
    public String challengeReadTotalReward;
}
