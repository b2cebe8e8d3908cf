/*
 * A request that passes "receiveShiWanMultipleBox" and "1.0" to BaseRequest and carries the box id
 * given to the constructor.
 */
package com.jalvilia.page.task.net;

import com.example.mvvm.baseNet.BaseRequest;

public class ReceiveShiWanMultipleBoxRequest extends BaseRequest {
    public String id;

    public ReceiveShiWanMultipleBoxRequest(String id) {
        super("receiveShiWanMultipleBox", "1.0");
        this.id = id;
    }
}
