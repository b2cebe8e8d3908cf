/*
 * Plain holder of trial tasks. Its nested ShiWanTaskItem is a different class from the one in
 * QueryShiWanTopDetailResponse, despite the shared name.
 */
package com.jalvilia.page.task.net;

import java.util.List;

/** Trial (shiwan) tasks. */
public class QueryShiWanListResponse {
    public List<ShiWanTaskItem> taskList;

    public static class ShiWanTaskItem {
        public String taskId;
        public String taskTitle;
        public String taskTag;
        public String photo;
        public String jumpTo;
        public String url;
        public String extra;
    }
}
