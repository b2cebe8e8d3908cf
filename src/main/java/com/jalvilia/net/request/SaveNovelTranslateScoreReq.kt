/*
 * Request saveNovelTranslateScore with nullable novel and chapter ids, plus an Int score and an
 * Int position.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveNovelTranslateScoreReq(var novelId: String?, var novelChapterId: String?, var score: Int, var position: Int) : BaseRequest("saveNovelTranslateScore", "1.0")
