/*
 * Builds the MeowClient bean from the bound ConfigProperties, copying its token and host into the
 * client once, when the bean is created.
 */
package com.test.sdk.config;

import com.test.sdk.MeowClient;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@EnableConfigurationProperties(ConfigProperties.class)
@Configuration
public class AutoConfiguration {

    private ConfigProperties properties;

    /**
     * Spring supplies the bound properties through this sole constructor.
     */
    public AutoConfiguration(ConfigProperties properties){
        this.properties=properties;
    }

    /**
     * Skipped when the context already holds a MeowClient bean, so an application can supply its
     * own.
     */
    @Bean
    @ConditionalOnMissingBean
    public MeowClient meowClient(){
        MeowClient meowClient=new MeowClient();
        meowClient.setToken(properties.getToken());
        meowClient.setDwzHost(properties.getDwzHost());
        return meowClient;
    }
}
