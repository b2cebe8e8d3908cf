/*
 * Holds the time-limited task list. Each item keeps its type, limit type, link and local period as
 * Strings, and isOpen starts as false.
 */
package com.jalvilia.page.task.net;

import java.util.List;

/** Time-limited tasks. */
public class QueryXianShiTaskWapResponse {
    public List<TimeLimiterTaskItem> itemList;

    public static class TimeLimiterTaskItem {
        public String taskid;
        public String tasktitle;
        public String taskinro;
        public String tag;
        public String gold;
        public String type;
        public String timeLimtType;
        public String linkurl;
        public String beginTimeLocal;
        public String endTimeLocal;
        public boolean isOpen;
    }
}
