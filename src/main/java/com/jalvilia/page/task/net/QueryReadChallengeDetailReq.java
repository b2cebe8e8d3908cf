/*
 * A request with no fields of its own that passes "queryReadChallengeDetail" and "1.0" to
 * BaseRequest.
 */
package com.jalvilia.page.task.net;

import com.example.mvvm.baseNet.BaseRequest;

public class QueryReadChallengeDetailReq extends BaseRequest {
    public QueryReadChallengeDetailReq() {
        super("queryReadChallengeDetail", "1.0");
    }
}
