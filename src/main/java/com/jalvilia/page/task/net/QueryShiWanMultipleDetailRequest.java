/*
 * A request with no fields of its own, passing "queryShiWanMultipleDetail" and "1.0" to
 * BaseRequest.
 */
package com.jalvilia.page.task.net;

import com.example.mvvm.baseNet.BaseRequest;

public class QueryShiWanMultipleDetailRequest extends BaseRequest {
    public QueryShiWanMultipleDetailRequest() {
        super("queryShiWanMultipleDetail", "1.0");
    }
}
