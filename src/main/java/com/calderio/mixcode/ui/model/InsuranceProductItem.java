/*
 * Holds one insurance product record as a plain mutable bean, with a getter and setter for each
 * field and no other logic. When read with Gson, which the annotation on DfBean shows is in use,
 * Gson fills the fields directly by reflection and does not call the setters. Under df sits a tree
 * of nested beans: NumberFormatBean with DecimalFormatSymbolsBean inside it, and
 * DateFormatSymbolsBean beside it. Nothing is validated or defaulted, so readers must expect null
 * for object fields and 0, 0.0 or false for primitives whose keys were absent.
 */
package com.calderio.mixcode.ui.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-arg one is what creates instances. All state
 * starts as null, 0, 0.0 or false until the setters or Gson assign it.
 */
public class InsuranceProductItem {

    private String accountId;
    /**
     * Not transient, so Gson writes this value back out whenever the object is serialized, the
     * same as every other field.
     */
    private String accountPasswd;
    private String backgroundImg;
    private String channelCde;
    /**
     * Typed Object, like the other Object fields here, so Gson picks the runtime type from the
     * JSON itself. A string becomes String, a number Double, an array ArrayList, an object
     * LinkedTreeMap, and JSON null stays null. Check with instanceof before casting.
     */
    private Object claimStep;
    private Object claims;
    private Object commission;
    /**
     * An int, so Gson rejects a fractional JSON value such as 1.5 with a JsonSyntaxException
     * instead of truncating it to 1. An absent key leaves 0.
     */
    private int companyFeeRate;
    private Object createTime;
    private Object defaultEffectTime;
    /**
     * The only field with its own declared nested type. It is null when the JSON omits it, so
     * callers of getDf() must check before reading numberFormat or dateFormatSymbols.
     */
    private DfBean df;
    /**
     * An absent key and an explicit 0 both read back as 0 and can't be told apart. The same holds
     * for id below.
     */
    private int domainId;
    private String dptCDE;
    /**
     * Object-typed, so a JSON number here arrives as a Double. Integers up to 2^53 (about 9.0e15)
     * survive that exactly, and longValue() on the Double recovers them.
     */
    private Object gmtCreate;
    private Object gmtUpdate;
    private String huaRuiName;
    private int id;
    private String info;
    private String insrncCde;
    private String insrncName;
    private String insuranceCompany;
    /**
     * Held as double, so decimal amounts are binary approximations; for example, 0.1 plus 0.2
     * gives 0.30000000000000004. Round or format before comparing or displaying, and the same
     * applies to insureLimit and purAmount.
     */
    private double insureAmount;
    private Object insureAmountTitle;
    private String insureCompany;
    /**
     * The numeric limit is kept apart from insureLimitTitle and insureLimitUnit, and nothing here
     * combines them into one display value.
     */
    private double insureLimit;
    private Object insureLimitTitle;
    private Object insureLimitUnit;
    private Object lastPolId;
    private Object modifyTime;
    /**
     * Object despite the name, so a JSON 2 arrives as Double 2.0. After an instanceof Number
     * check, ((Number) value).intValue() gives 2. pageSize behaves the same way.
     */
    private Object pageNo;
    private Object pageSize;
    private Object payKey;
    /**
     * Held as text rather than a number. Any caller that parses it must handle null and
     * non-numeric content itself.
     */
    private String percentage;
    private String plan;
    private Object produceCase;
    private String produceType;
    private Object productDetail;
    private Object promoterAccountId;
    private double purAmount;
    private Object qjyjAccountId;
    private String qrCodeUrl;
    private Object qrNum;
    private String remark;
    private Object serverTelNo;
    /**
     * status and statusName are independent fields; setting one never updates the other.
     */
    private String status;
    private String statusName;
    private String title;
    private String tradeName;

    /**
     * Each accessor in this class and its nested classes returns or assigns the field directly,
     * with no copying, conversion or null check.
     */
    public String getAccountId() {
        return accountId;
    }

    public String getAccountPasswd() {
        return accountPasswd;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public String getChannelCde() {
        return channelCde;
    }

    public Object getClaimStep() {
        return claimStep;
    }

    public Object getClaims() {
        return claims;
    }

    public Object getCommission() {
        return commission;
    }

    public int getCompanyFeeRate() {
        return companyFeeRate;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public Object getDefaultEffectTime() {
        return defaultEffectTime;
    }

    public DfBean getDf() {
        return df;
    }

    public int getDomainId() {
        return domainId;
    }

    public String getDptCDE() {
        return dptCDE;
    }

    public Object getGmtCreate() {
        return gmtCreate;
    }

    public Object getGmtUpdate() {
        return gmtUpdate;
    }

    public String getHuaRuiName() {
        return huaRuiName;
    }

    public int getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getInsrncCde() {
        return insrncCde;
    }

    public String getInsrncName() {
        return insrncName;
    }

    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    public double getInsureAmount() {
        return insureAmount;
    }

    public Object getInsureAmountTitle() {
        return insureAmountTitle;
    }

    public String getInsureCompany() {
        return insureCompany;
    }

    public double getInsureLimit() {
        return insureLimit;
    }

    public Object getInsureLimitTitle() {
        return insureLimitTitle;
    }

    public Object getInsureLimitUnit() {
        return insureLimitUnit;
    }

    public Object getLastPolId() {
        return lastPolId;
    }

    public Object getModifyTime() {
        return modifyTime;
    }

    public Object getPageNo() {
        return pageNo;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public Object getPayKey() {
        return payKey;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getPlan() {
        return plan;
    }

    public Object getProduceCase() {
        return produceCase;
    }

    public String getProduceType() {
        return produceType;
    }

    public Object getProductDetail() {
        return productDetail;
    }

    public Object getPromoterAccountId() {
        return promoterAccountId;
    }

    public double getPurAmount() {
        return purAmount;
    }

    public Object getQjyjAccountId() {
        return qjyjAccountId;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public Object getQrNum() {
        return qrNum;
    }

    public String getRemark() {
        return remark;
    }

    public Object getServerTelNo() {
        return serverTelNo;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTitle() {
        return title;
    }

    public String getTradeName() {
        return tradeName;
    }

    /**
     * Setters accept any value, null included, and nothing is synchronized, so an instance shared
     * across threads needs outside locking.
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountPasswd(String accountPasswd) {
        this.accountPasswd = accountPasswd;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public void setChannelCde(String channelCde) {
        this.channelCde = channelCde;
    }

    public void setClaimStep(Object claimStep) {
        this.claimStep = claimStep;
    }

    public void setClaims(Object claims) {
        this.claims = claims;
    }

    public void setCommission(Object commission) {
        this.commission = commission;
    }

    public void setCompanyFeeRate(int companyFeeRate) {
        this.companyFeeRate = companyFeeRate;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setDefaultEffectTime(Object defaultEffectTime) {
        this.defaultEffectTime = defaultEffectTime;
    }

    /**
     * Stores the caller's reference, so later changes made to that DfBean show through getDf().
     */
    public void setDf(DfBean df) {
        this.df = df;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public void setDptCDE(String dptCDE) {
        this.dptCDE = dptCDE;
    }

    public void setGmtCreate(Object gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtUpdate(Object gmtUpdate) {
        this.gmtUpdate = gmtUpdate;
    }

    public void setHuaRuiName(String huaRuiName) {
        this.huaRuiName = huaRuiName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInsrncCde(String insrncCde) {
        this.insrncCde = insrncCde;
    }

    public void setInsrncName(String insrncName) {
        this.insrncName = insrncName;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    public void setInsureAmount(double insureAmount) {
        this.insureAmount = insureAmount;
    }

    public void setInsureAmountTitle(Object insureAmountTitle) {
        this.insureAmountTitle = insureAmountTitle;
    }

    public void setInsureCompany(String insureCompany) {
        this.insureCompany = insureCompany;
    }

    public void setInsureLimit(double insureLimit) {
        this.insureLimit = insureLimit;
    }

    public void setInsureLimitTitle(Object insureLimitTitle) {
        this.insureLimitTitle = insureLimitTitle;
    }

    public void setInsureLimitUnit(Object insureLimitUnit) {
        this.insureLimitUnit = insureLimitUnit;
    }

    public void setLastPolId(Object lastPolId) {
        this.lastPolId = lastPolId;
    }

    public void setModifyTime(Object modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setPageNo(Object pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    public void setPayKey(Object payKey) {
        this.payKey = payKey;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public void setProduceCase(Object produceCase) {
        this.produceCase = produceCase;
    }

    public void setProduceType(String produceType) {
        this.produceType = produceType;
    }

    public void setProductDetail(Object productDetail) {
        this.productDetail = productDetail;
    }

    public void setPromoterAccountId(Object promoterAccountId) {
        this.promoterAccountId = promoterAccountId;
    }

    public void setPurAmount(double purAmount) {
        this.purAmount = purAmount;
    }

    public void setQjyjAccountId(Object qjyjAccountId) {
        this.qjyjAccountId = qjyjAccountId;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public void setQrNum(Object qrNum) {
        this.qrNum = qrNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setServerTelNo(Object serverTelNo) {
        this.serverTelNo = serverTelNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    /**
     * Declared static, so an instance needs no enclosing InsuranceProductItem and can be created
     * on its own. Its property names line up with those of java.text.SimpleDateFormat: two-digit
     * year start, leniency, time zone, calendar, number format and format symbols. Everything is
     * held as strings, lists and beans, and nothing here builds a formatter from them.
     */
    public static class DfBean {

        /**
         * A Java identifier can't start with a digit, so the field takes the legal name
         * _$2DigitYearStart. This annotation maps it to the JSON key 2DigitYearStart for both
         * reading and writing. Without the annotation, Gson would look for the key
         * _$2DigitYearStart instead.
         */
        @SerializedName("2DigitYearStart")
        private String _$2DigitYearStart;
        /**
         * An absent key reads as false, the same as an explicit false.
         */
        private boolean lenient;
        /**
         * A String, so a JSON object in this place makes Gson throw JsonSyntaxException. A JSON
         * number or boolean is accepted and kept as its text. calendar behaves the same way.
         */
        private String timeZone;
        private String calendar;
        private NumberFormatBean numberFormat;
        private DateFormatSymbolsBean dateFormatSymbols;

        /**
         * The accessor keeps the field's legal name; the JSON key name appears only in the
         * annotation.
         */
        public String get_$2DigitYearStart() {
            return _$2DigitYearStart;
        }

        public boolean isLenient() {
            return lenient;
        }

        public String getTimeZone() {
            return timeZone;
        }

        public String getCalendar() {
            return calendar;
        }

        public NumberFormatBean getNumberFormat() {
            return numberFormat;
        }

        public DateFormatSymbolsBean getDateFormatSymbols() {
            return dateFormatSymbols;
        }

        public void set_$2DigitYearStart(String _$2DigitYearStart) {
            this._$2DigitYearStart = _$2DigitYearStart;
        }

        public void setLenient(boolean lenient) {
            this.lenient = lenient;
        }

        public void setTimeZone(String timeZone) {
            this.timeZone = timeZone;
        }

        public void setCalendar(String calendar) {
            this.calendar = calendar;
        }

        public void setNumberFormat(NumberFormatBean numberFormat) {
            this.numberFormat = numberFormat;
        }

        public void setDateFormatSymbols(DateFormatSymbolsBean dateFormatSymbols) {
            this.dateFormatSymbols = dateFormatSymbols;
        }

        /**
         * Static and nested in DfBean, so it is reached as
         * InsuranceProductItem.DfBean.NumberFormatBean. Its property names match those of
         * java.text.DecimalFormat.
         */
        public static class NumberFormatBean {

            /**
             * Stored separately from the currency field in DecimalFormatSymbolsBean, and nothing
             * keeps the two equal.
             */
            private String currency;
            private String negativePrefix;
            /**
             * Minimum and maximum digit counts are stored independently. Nothing checks that the
             * minimum is at most the maximum, so a pair such as 3 and 2 is kept exactly as given.
             */
            private int minimumFractionDigits;
            private boolean parseIntegerOnly;
            private int maximumFractionDigits;
            private int groupingSize;
            /**
             * Reads as 0 when the key is absent, so any int division by it would throw
             * ArithmeticException in that case.
             */
            private int multiplier;
            private boolean groupingUsed;
            private int maximumIntegerDigits;
            private String positiveSuffix;
            private int minimumIntegerDigits;
            private boolean decimalSeparatorAlwaysShown;
            private boolean parseBigDecimal;
            private String negativeSuffix;
            private DecimalFormatSymbolsBean decimalFormatSymbols;
            /**
             * Plain text, not java.math.RoundingMode. RoundingMode.valueOf on it throws
             * IllegalArgumentException for an unknown name and NullPointerException for null.
             */
            private String roundingMode;
            private String positivePrefix;

            public String getCurrency() {
                return currency;
            }

            public String getNegativePrefix() {
                return negativePrefix;
            }

            public int getMinimumFractionDigits() {
                return minimumFractionDigits;
            }

            public boolean isParseIntegerOnly() {
                return parseIntegerOnly;
            }

            public int getMaximumFractionDigits() {
                return maximumFractionDigits;
            }

            public int getGroupingSize() {
                return groupingSize;
            }

            public int getMultiplier() {
                return multiplier;
            }

            public boolean isGroupingUsed() {
                return groupingUsed;
            }

            public int getMaximumIntegerDigits() {
                return maximumIntegerDigits;
            }

            public String getPositiveSuffix() {
                return positiveSuffix;
            }

            public int getMinimumIntegerDigits() {
                return minimumIntegerDigits;
            }

            public boolean isDecimalSeparatorAlwaysShown() {
                return decimalSeparatorAlwaysShown;
            }

            public boolean isParseBigDecimal() {
                return parseBigDecimal;
            }

            public String getNegativeSuffix() {
                return negativeSuffix;
            }

            public DecimalFormatSymbolsBean getDecimalFormatSymbols() {
                return decimalFormatSymbols;
            }

            public String getRoundingMode() {
                return roundingMode;
            }

            public String getPositivePrefix() {
                return positivePrefix;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public void setNegativePrefix(String negativePrefix) {
                this.negativePrefix = negativePrefix;
            }

            public void setMinimumFractionDigits(int minimumFractionDigits) {
                this.minimumFractionDigits = minimumFractionDigits;
            }

            public void setParseIntegerOnly(boolean parseIntegerOnly) {
                this.parseIntegerOnly = parseIntegerOnly;
            }

            public void setMaximumFractionDigits(int maximumFractionDigits) {
                this.maximumFractionDigits = maximumFractionDigits;
            }

            public void setGroupingSize(int groupingSize) {
                this.groupingSize = groupingSize;
            }

            public void setMultiplier(int multiplier) {
                this.multiplier = multiplier;
            }

            public void setGroupingUsed(boolean groupingUsed) {
                this.groupingUsed = groupingUsed;
            }

            public void setMaximumIntegerDigits(int maximumIntegerDigits) {
                this.maximumIntegerDigits = maximumIntegerDigits;
            }

            public void setPositiveSuffix(String positiveSuffix) {
                this.positiveSuffix = positiveSuffix;
            }

            public void setMinimumIntegerDigits(int minimumIntegerDigits) {
                this.minimumIntegerDigits = minimumIntegerDigits;
            }

            public void setDecimalSeparatorAlwaysShown(boolean decimalSeparatorAlwaysShown) {
                this.decimalSeparatorAlwaysShown = decimalSeparatorAlwaysShown;
            }

            public void setParseBigDecimal(boolean parseBigDecimal) {
                this.parseBigDecimal = parseBigDecimal;
            }

            public void setNegativeSuffix(String negativeSuffix) {
                this.negativeSuffix = negativeSuffix;
            }

            public void setDecimalFormatSymbols(DecimalFormatSymbolsBean decimalFormatSymbols) {
                this.decimalFormatSymbols = decimalFormatSymbols;
            }

            public void setRoundingMode(String roundingMode) {
                this.roundingMode = roundingMode;
            }

            public void setPositivePrefix(String positivePrefix) {
                this.positivePrefix = positivePrefix;
            }

            /**
             * Each symbol is held as a String rather than a char, so a single character such as
             * ',' arrives as a one-character string. Callers needing a char must take charAt(0)
             * after guarding null and length 0.
             */
            public static class DecimalFormatSymbolsBean {

                /**
                 * Gson's default naming matches keys by exact field name, so only a JSON key
                 * spelled naN fills this field, not NaN.
                 */
                private String naN;
                private String zeroDigit;
                private String groupingSeparator;
                private String decimalSeparator;
                private String percent;
                private String perMill;
                private String exponentSeparator;
                private String monetaryDecimalSeparator;
                private String minusSign;
                private String infinity;
                private String digit;
                private String currency;
                private String currencySymbol;
                private String internationalCurrencySymbol;
                private String patternSeparator;

                public String getNaN() {
                    return naN;
                }

                public String getZeroDigit() {
                    return zeroDigit;
                }

                public String getGroupingSeparator() {
                    return groupingSeparator;
                }

                public String getDecimalSeparator() {
                    return decimalSeparator;
                }

                public String getPercent() {
                    return percent;
                }

                public String getPerMill() {
                    return perMill;
                }

                public String getExponentSeparator() {
                    return exponentSeparator;
                }

                public String getMonetaryDecimalSeparator() {
                    return monetaryDecimalSeparator;
                }

                public String getMinusSign() {
                    return minusSign;
                }

                public String getInfinity() {
                    return infinity;
                }

                public String getDigit() {
                    return digit;
                }

                public String getCurrency() {
                    return currency;
                }

                public String getCurrencySymbol() {
                    return currencySymbol;
                }

                public String getInternationalCurrencySymbol() {
                    return internationalCurrencySymbol;
                }

                public String getPatternSeparator() {
                    return patternSeparator;
                }

                public void setNaN(String naN) {
                    this.naN = naN;
                }

                public void setZeroDigit(String zeroDigit) {
                    this.zeroDigit = zeroDigit;
                }

                public void setGroupingSeparator(String groupingSeparator) {
                    this.groupingSeparator = groupingSeparator;
                }

                public void setDecimalSeparator(String decimalSeparator) {
                    this.decimalSeparator = decimalSeparator;
                }

                public void setPercent(String percent) {
                    this.percent = percent;
                }

                public void setPerMill(String perMill) {
                    this.perMill = perMill;
                }

                public void setExponentSeparator(String exponentSeparator) {
                    this.exponentSeparator = exponentSeparator;
                }

                public void setMonetaryDecimalSeparator(String monetaryDecimalSeparator) {
                    this.monetaryDecimalSeparator = monetaryDecimalSeparator;
                }

                public void setMinusSign(String minusSign) {
                    this.minusSign = minusSign;
                }

                public void setInfinity(String infinity) {
                    this.infinity = infinity;
                }

                public void setDigit(String digit) {
                    this.digit = digit;
                }

                public void setCurrency(String currency) {
                    this.currency = currency;
                }

                public void setCurrencySymbol(String currencySymbol) {
                    this.currencySymbol = currencySymbol;
                }

                public void setInternationalCurrencySymbol(String internationalCurrencySymbol) {
                    this.internationalCurrencySymbol = internationalCurrencySymbol;
                }

                public void setPatternSeparator(String patternSeparator) {
                    this.patternSeparator = patternSeparator;
                }
            }
        }

        /**
         * Static and nested in DfBean. Its property names match those of
         * java.text.DateFormatSymbols, held as string lists rather than arrays.
         */
        public static class DateFormatSymbolsBean {

            private String localPatternChars;
            /**
             * Gson fills these lists using the declared element type, so their elements are
             * String. A missing key leaves the field null rather than an empty list.
             */
            private List<String> months;
            private List<String> shortWeekdays;
            private List<String> shortMonths;
            private List<String> eras;
            /**
             * A list of rows, each an inner list of strings. Row lengths aren't checked, so rows
             * of different sizes are kept as they arrive.
             */
            private List<List<String>> zoneStrings;
            private List<String> weekdays;
            private List<String> amPmStrings;

            public String getLocalPatternChars() {
                return localPatternChars;
            }

            /**
             * Returns the stored list itself, so a caller adding or removing elements changes this
             * object's state.
             */
            public List<String> getMonths() {
                return months;
            }

            public List<String> getShortWeekdays() {
                return shortWeekdays;
            }

            public List<String> getShortMonths() {
                return shortMonths;
            }

            public List<String> getEras() {
                return eras;
            }

            public List<List<String>> getZoneStrings() {
                return zoneStrings;
            }

            public List<String> getWeekdays() {
                return weekdays;
            }

            public List<String> getAmPmStrings() {
                return amPmStrings;
            }

            public void setLocalPatternChars(String localPatternChars) {
                this.localPatternChars = localPatternChars;
            }

            /**
             * Keeps the caller's list without copying it, so later changes to that list show
             * through getMonths().
             */
            public void setMonths(List<String> months) {
                this.months = months;
            }

            public void setShortWeekdays(List<String> shortWeekdays) {
                this.shortWeekdays = shortWeekdays;
            }

            public void setShortMonths(List<String> shortMonths) {
                this.shortMonths = shortMonths;
            }

            public void setEras(List<String> eras) {
                this.eras = eras;
            }

            /**
             * Keeps the outer list and its inner rows by reference. A change to any row made
             * outside this object shows through getZoneStrings().
             */
            public void setZoneStrings(List<List<String>> zoneStrings) {
                this.zoneStrings = zoneStrings;
            }

            public void setWeekdays(List<String> weekdays) {
                this.weekdays = weekdays;
            }

            public void setAmPmStrings(List<String> amPmStrings) {
                this.amPmStrings = amPmStrings;
            }
        }
    }
}
