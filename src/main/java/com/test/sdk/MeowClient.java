/*
 * Sends a request object as a JSON POST to a configured host with a token header, and returns the
 * JSON reply parsed into a map. The host and token come from the setters, so both must be set
 * before transform runs.
 */
package com.test.sdk;

import com.alibaba.fastjson.JSON;
import com.test.sdk.domain.MeowRequest;

import java.util.Map;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class MeowClient {

    private String token;

    private String dwzHost;

    public Map transform(MeowRequest meowRequest){
        RestTemplate restTemplate=new RestTemplate();
        HttpHeaders headers=new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON_UTF8);
        headers.set("Token", token);
        headers.add("Accept",MediaType.APPLICATION_JSON.toString());
        // fastjson names the body keys from the JSONField annotations on the request, giving Url
        // and TermOfValidity.
        HttpEntity<String> httpEntity=new HttpEntity<String>(JSON.toJSONString(meowRequest),headers);
        ResponseEntity<Map> responseEntity=restTemplate.postForEntity(dwzHost,httpEntity,Map.class);
        // RestTemplate's default error handler already throws on 4xx and 5xx, so this check only
        // catches other non-200 codes, such as 201 or 204.
        if(!responseEntity.getStatusCode().equals(HttpStatus.OK)){
            throw new RuntimeException("调用百度短网址转换失败，请重新调用");
        }
        return responseEntity.getBody();
    }

	

	public static void main(String[] args) {
        System.out.println();
	}


    public void setToken(String token) {
        this.token = token;
    }

    public void setDwzHost(String dwzHost) {
        this.dwzHost = dwzHost;
    }
}
