package asrparams

/**
 * One recognition request. data is a local file path (dataSource 0) or an audio URL (1);
 * timestamp is in seconds on the server's clock.
 */
class AsrRequestParams {
    var timestamp: Long = 0
    var host: String? = null
    var engineType: String? = null
    var voiceFormat: String? = null
    var channelNum: Int = 1
    var dataSource: Int = 0
    var data: String? = null
    var filterDirty: Int = 0
    var filterModal: Int = 0
    var filterPunc: Int = 0
    var convertNumMode: Int = 0
    var resTextFormat: Int = 0
    var firstTimeoutMs: Int = 0
    var timeoutMs: Int = 0
    var secretId: String? = null
    var secretKey: String? = null
}
