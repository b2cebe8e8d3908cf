/*
 * Holds the list of DailyTaskItem, mostly Strings with int periodId, status and isShowDialog and a
 * long countdowntime. canClick starts as true and isOpen as false until something assigns them.
 */
package com.jalvilia.page.task.net;

import java.util.List;

/** Daily tasks of the task centre. */
public class QueryUserMyDailyTaskWapResponse {
    public List<DailyTaskItem> list;

    public static class DailyTaskItem {
        public String taskid;
        public int periodId;
        public String type;
        public String jumto;
        public String url;
        public String tag;
        public String tasktitle;
        public String taskinro;
        public String gold;
        public int status;
        public long countdowntime;
        public int isShowDialog;
        public boolean canClick = true;
        public boolean isOpen;
    }
}
