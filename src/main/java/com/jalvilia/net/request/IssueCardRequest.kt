/*
 * Request issueCard for one task type, given as a non-null String.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class IssueCardRequest(var taskType: String) : BaseRequest("issueCard", "1.0")
