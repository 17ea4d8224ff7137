package com.test.sdk.domain;

import lombok.Data;

@Data
public class MeowRequest {

    /**
     * Capitalised field names shape the JSON keys that fastjson writes for the request.
     */
    private String Url;
    private String TermOfValidity;

    public MeowRequest(String url, String termOfValidity) {
        Url = url;
        TermOfValidity = termOfValidity;
    }

}
