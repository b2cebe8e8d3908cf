/*
 * Ranking holder where countDownTime is the only numeric field. Its ShiWanTaskItem is a separate
 * class from the list response's and carries just nickName, photo and totalGold.
 */
package com.jalvilia.page.task.net;

import java.util.List;

/** Trial task ranking: the leaders and the prize pool. */
public class QueryShiWanTopDetailResponse {
    public String taskId;
    public String totalReward;
    public String tragetNum;
    public String monetaryUnit;
    public String linkUrl;
    public String taskRule;
    public long countDownTime;
    public List<ShiWanTaskItem> topItems;

    public static class ShiWanTaskItem {
        public String nickName;
        public String photo;
        public String totalGold;
    }
}
