/*
 * Holds the new-user task list together with its period, total and progress, all as Strings. In
 * each NewTaskItem only taskState is an int, and isOpen starts as false.
 */
package com.jalvilia.page.task.net;

import java.util.List;

/** New-user tasks, done within beginTimeLocal-endTimeLocal. */
public class QueryUserMyNewTaskWapResponse {
    public List<NewTaskItem> itemList;
    public String beginTimeLocal;
    public String endTimeLocal;
    public String totalGold;
    public String processNum;

    public static class NewTaskItem {
        public String taskid;
        public String tasktitle;
        public String taskinro;
        public String tag;
        public String gold;
        public int taskState;
        public String jumpType;
        public String url;
        public boolean isOpen;
    }
}
