/*
 * Models a parking lot record with domain, registration times, operator, credentials, timeout and
 * related-park data. Only parkName and parkid can be read from outside, and the class itself
 * assigns no field beyond its default. equals, hashCode and toString all cover the same fourteen
 * fields, so equal records also hash alike.
 */
package com.calderio.mixcode.g.model

class ParkInfo {
    private var domain: String? = null
    private var domainId: Long = 0
    private var firstRegTime: String? = null
    private var lastRegTime: String? = null
    private var note: String? = null
    private var operMan: String? = null
    /**
     * Starts as an empty string rather than null, so readers of parkName always get a non-null
     * value.
     */
    var parkName: String = ""
        private set
    private var parkPassword: String? = null
    private var parkTemppayTimeout: Long = 0
    private var parkUsername: String? = null
    var parkid: Long = 0
        private set
    private var related: String? = null
    private var relatedTime: String? = null
    private var sourceParkName: String? = null

    /**
     * Two records are equal only when all fourteen fields match; the reference check returns at
     * once when a record is compared with itself.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else (other is ParkInfo
                && this.domain == other.domain
                && this.domainId == other.domainId
                && this.firstRegTime == other.firstRegTime
                && this.lastRegTime == other.lastRegTime
                && this.note == other.note
                && this.operMan == other.operMan
                && this.parkName == other.parkName
                && this.parkPassword == other.parkPassword
                && this.parkTemppayTimeout == other.parkTemppayTimeout
                && this.parkUsername == other.parkUsername
                && this.parkid == other.parkid
                && this.related == other.related
                && this.relatedTime == other.relatedTime
                && this.sourceParkName == other.sourceParkName)
    }

    override fun hashCode(): Int {
        // Nullable strings hash through Kotlin's Any?.hashCode, which gives 0 for null, so missing
        // fields never throw. Each step multiplies by 31 before adding the next field, in the
        // order equals checks them. A freshly built record hashes to 0, since every null string,
        // the empty parkName and every zero Long add 0.
        var result = domain.hashCode()
        result = 31 * result + domainId.hashCode()
        result = 31 * result + firstRegTime.hashCode()
        result = 31 * result + lastRegTime.hashCode()
        result = 31 * result + note.hashCode()
        result = 31 * result + operMan.hashCode()
        result = 31 * result + parkName.hashCode()
        result = 31 * result + parkPassword.hashCode()
        result = 31 * result + parkTemppayTimeout.hashCode()
        result = 31 * result + parkUsername.hashCode()
        result = 31 * result + parkid.hashCode()
        result = 31 * result + related.hashCode()
        result = 31 * result + relatedTime.hashCode()
        result = 31 * result + sourceParkName.hashCode()
        return result
    }

    override fun toString(): String {
        return "CmParkInfo(domain=$domain, domainId=$domainId, firstRegTime=$firstRegTime, lastRegTime=$lastRegTime, note=$note, operMan=$operMan, parkName=$parkName, parkPassword=$parkPassword, parkTemppayTimeout=$parkTemppayTimeout, parkUsername=$parkUsername, parkid=$parkid, related=$related, relatedTime=$relatedTime, sourceParkName=$sourceParkName)"
    }

}
