package com.pro.ldviet.io.models;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The "Additional" block of a One789 ticket, sent only with bet type 11 (as 0, 57344, false). What
 * the three values mean is not in the code, so the keys are plain placeholders: Value1, Value2,
 * Flag.
 */
public class Additional {
    @JsonProperty("Value1")
    public long value1;
    @JsonProperty("Value2")
    public long value2;
    @JsonProperty("Flag")
    public boolean flag;

    public Additional(long value1, long value2, boolean flag) {
        this.value1 = value1;
        this.value2 = value2;
        this.flag = flag;
    }
}
