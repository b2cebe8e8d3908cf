package com.jalvilia.page.task.net

/** Comma-separated gold amounts, e.g. "10,20,". */
data class GetIncentiveGoldResp(var incentiveGolds: String = "")
