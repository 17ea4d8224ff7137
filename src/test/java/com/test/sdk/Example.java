/*
 * Starts a Spring Boot context, takes its MeowClient bean, and prints what transform returns for a
 * MeowRequest built from the first two command-line arguments.
 */
package com.test.sdk;

import com.test.sdk.domain.MeowRequest;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;

@EnableAutoConfiguration
public class Example {

    public static void main(String[] args) {
        MeowClient meowClient=SpringApplication.run(Example.class, args).getBean(MeowClient.class);
        System.out.println(meowClient.transform(new MeowRequest(args[0], args[1])));
    }
}
