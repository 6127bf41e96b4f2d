/*
 * Holds one parking payment: car number, amount, park name and pay time, which can be read, plus
 * private entry and exit times. equals and hashCode both use all six fields.
 */
package com.calderio.mixcode.g.model

class PayLogInfo {
    var carNo: String? = null
        private set
    /**
     * Defaults to 0.0, so an unset amount displays as "0.0" when an adapter calls toString on it.
     */
    var payedAmt = 0.0
        private set
    var parkName: String? = null
        private set
    private var inTime: String? = null
    private var outTime: String? = null
    var payedTime: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else (other is PayLogInfo
                && this.carNo == other.carNo
                && this.payedAmt.compareTo(other.payedAmt) == 0
                && this.parkName == other.parkName
                && this.inTime == other.inTime
                && this.outTime == other.outTime
                && this.payedTime == other.payedTime)
    }

    override fun hashCode(): Int {
        // Null strings contribute 0 through Kotlin's Any?.hashCode, and the fields are folded with
        // factor 31 in the same order equals compares them.
        var result = carNo.hashCode()
        result = 31 * result + payedAmt.hashCode()
        result = 31 * result + parkName.hashCode()
        result = 31 * result + inTime.hashCode()
        result = 31 * result + outTime.hashCode()
        result = 31 * result + payedTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "CmLogInfo(carNo=$carNo, payedAmt=$payedAmt, parkName=$parkName, inTime=$inTime, outTime=$outTime, payedTime=$payedTime)"
    }

}
