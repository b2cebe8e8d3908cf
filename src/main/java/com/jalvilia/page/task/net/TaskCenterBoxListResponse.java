/*
 * Holds the list of gift boxes. Each TaskGiftBox keeps its ids, reward amounts, currency, chat
 * data and local period as Strings. receiveType is the only int, and isOpen is a boolean that
 * starts as false.
 */
package com.jalvilia.page.task.net;

import java.util.List;

/** Gift boxes of the task centre. */
public class TaskCenterBoxListResponse {
    public List<TaskGiftBox> boxList;

    public static class TaskGiftBox {
        public String id;
        public String rewardBoxType;
        public String rewardContent;
        public String content;
        public String gold;
        public String rewardGold;
        public String rewardGoldStr;
        public String rewardAmount;
        public String monetaryUnit;
        public String orderNo;
        public String taskIssueId;
        public String rewardId;
        public int receiveType;
        public String sendRewardType;
        public String chatType;
        public String chatTypeName;
        public String localBeginTime;
        public String localEndTime;
        public boolean isOpen;
    }
}
