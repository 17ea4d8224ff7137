/*
 * Tests MeowClient against a throwaway local HTTP server. Each request the server handles
 * overwrites the token and body fields with that request's Token header and body. The tests check
 * three things: that transform posts to the configured host with the configured token, that a
 * MeowClient bean defined by the application replaces the auto-configured one, and that a reply
 * status other than 200 raises a RuntimeException.
 */
package com.test.sdk;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import com.test.sdk.config.AutoConfiguration;
import com.test.sdk.domain.MeowRequest;

import java.net.InetSocketAddress;

import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

class MeowClientTest {

    private String token;
    private String body;

    private String serve(int status) throws Exception {
        // Port 0 asks the operating system for any free port, and the port it picks is read back
        // from getAddress before returning.
        HttpServer server=HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            token=exchange.getRequestHeaders().getFirst("Token");
            body=new String(exchange.getRequestBody().readAllBytes());
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // A length of 0 selects chunked transfer with no declared length, so the body written
            // next is still sent.
            exchange.sendResponseHeaders(status, 0);
            exchange.getResponseBody().write("{\"Code\":0}".getBytes());
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Test
    void transformPostsToConfiguredHost() throws Exception {
        // Relaxed binding maps meow.dwz-host onto dwzHost, and its value is the base URL that
        // serve returns.
        MeowClient meowClient=SpringApplication.run(Example.class, "--meow.token=secret", "--meow.dwz-host=" + serve(200))
                .getBean(MeowClient.class);
        assertEquals(0, meowClient.transform(new MeowRequest("http://a/b", "1-year")).get("Code"));
        assertEquals("secret", token);
        // The body is compared as an exact string, so key order and spacing both matter.
        assertEquals("{\"TermOfValidity\":\"1-year\",\"Url\":\"http://a/b\"}", body);
    }

    @Test
    void applicationBeanReplacesConfiguredClient() {
        MeowClient own=new MeowClient();
        new ApplicationContextRunner().withConfiguration(AutoConfigurations.of(AutoConfiguration.class))
                .withBean(MeowClient.class, () -> own)
                .run(context -> assertSame(own, context.getBean(MeowClient.class)));
    }

    @Test
    void transformRejectsNonOkReply() throws Exception {
        MeowClient meowClient=new MeowClient();
        // There is no Spring context here, so the host is set through the setter. A 201 reply is a
        // success code, yet the test expects it to be rejected.
        meowClient.setDwzHost(serve(201));
        // Comparing the exact class stops a subclass of RuntimeException from passing.
        assertEquals(RuntimeException.class,
                assertThrows(RuntimeException.class, () -> meowClient.transform(new MeowRequest("http://a/b", "1-year"))).getClass());
    }
}
