package com.test.sdk.domain;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

@Data
public class MeowRequest {

    /**
     * Capitalised field names shape the JSON keys that fastjson writes for the request.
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
