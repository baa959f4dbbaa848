package com.pro.ldviet.io.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Error body of a refused One789 sign-in; its message is shown after "Kiểm tra lại tên đăng nhập
 * hoặc mật khẩu!". Other keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginResponseError {
    @JsonProperty("Message")
    public String message;

    @JsonProperty("Message")
    public String getMessage() {
        return message;
    }
}
