/*
 * Plain Strings; taskRule is formatted for display by EarnPointView.
 */
package com.jalvilia.page.task.net;

/** The multiple-reward trial period. */
public class QueryShiWanMultipleDetailResponse {
    public String beginTimeLocal;
    public String endTimeLocal;
    public String taskRule;
}
