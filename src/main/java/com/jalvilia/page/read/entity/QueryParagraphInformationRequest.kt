/*
 * Request "queryParagraphInformation" (version 1.0) for one paragraph, by its id.
 */
package com.jalvilia.page.read.entity

import com.example.mvvm.baseNet.BaseRequest

class QueryParagraphInformationRequest(var paragraphId: String) :
    BaseRequest("queryParagraphInformation", "1.0")
