package com.brameza.videodown.bean.pay

/**
 * Alipay's payV2 answer: resultStatus "9000" means paid, result is the signed detail.
 */
class PayResult(raw: Map<String?, String?>) {
    val resultStatus: String = raw["resultStatus"] ?: ""
    val result: String = raw["result"] ?: ""
}
