package com.test.sdk.domain;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

@Data
public class MeowRequest {

    /**
     * The JSON keys that fastjson writes for the request keep these capitalised names.
     */
    @JSONField(name = "Url")
    private String Url;
    @JSONField(name = "TermOfValidity")
    private String TermOfValidity;

    public MeowRequest(String url, String termOfValidity) {
        Url = url;
        TermOfValidity = termOfValidity;
    }

}
