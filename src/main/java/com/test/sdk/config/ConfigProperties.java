/*
 * Holds the meow.token and meow.dwz-host settings that Spring binds from configuration, with
 * accessors generated by Lombok.
 */
package com.test.sdk.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

@Data
@ConfigurationProperties(prefix = "meow")
public class ConfigProperties {

    private String token;
    private String dwzHost;
}
