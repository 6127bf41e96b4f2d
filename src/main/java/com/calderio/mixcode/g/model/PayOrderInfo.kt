/*
 * Holds a payment order record in which only data, msg and isStatus can be read. bizSysCode,
 * domainId, orderId, recordFile, respTime and serialNo are typed Any?, and type stays private.
 * equals compares all ten fields, hashCode folds the same ten, and toString prints them, with
 * isStatus labelled status.
 */
package com.calderio.mixcode.g.model

class PayOrderInfo {
    private var bizSysCode: Any? = null
    var data: String? = null
        private set
    private var domainId: Any? = null
    /**
     * Starts as an empty string rather than null, so readers of msg always get a String.
     */
    var msg: String = ""
        private set
    private var orderId: Any? = null
    private var recordFile: Any? = null
    private var respTime: Any? = null
    private var serialNo: Any? = null
    var isStatus = false
        private set
    private var type: String? = null

    override fun equals(other: Any?): Boolean {
        // The Any? fields compare through the runtime equals of whatever objects they hold, so two
        // records match only when those objects agree.
        return if (this === other) true
        else other is PayOrderInfo
                && this.bizSysCode == other.bizSysCode
                && this.data == other.data
                && this.domainId == other.domainId
                && this.msg == other.msg
                && this.orderId == other.orderId
                && this.recordFile == other.recordFile
                && this.respTime == other.respTime
                && this.serialNo == other.serialNo
                && this.isStatus == other.isStatus
                && this.type == other.type
    }

    override fun hashCode(): Int {
        var result = bizSysCode.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + domainId.hashCode()
        result = 31 * result + msg.hashCode()
        result = 31 * result + orderId.hashCode()
        result = 31 * result + recordFile.hashCode()
        result = 31 * result + respTime.hashCode()
        result = 31 * result + serialNo.hashCode()
        // isStatus adds 1 for true and 0 for false. With every Any? and String field null, msg
        // empty and isStatus false, the hash comes out 0.
        result = 31 * result + (if (isStatus) 1 else 0)
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "CmPayOrderInfo(bizSysCode=$bizSysCode, data=$data, domainId=$domainId, msg=$msg, orderId=$orderId, recordFile=$recordFile, respTime=$respTime, serialNo=$serialNo, status=$isStatus, type=$type)"
    }

}
