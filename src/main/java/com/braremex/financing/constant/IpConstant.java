/*
 * Holds the fixed base addresses for the AI service, its two streaming chat paths and the main
 * site.
 */
package com.braremex.financing.constant;

public class IpConstant {
  public static final String BASE_AI_URL_CN = "https://www.app-host.example/ai-api/";
  public static final String BASE_AI_URL_CN_SSE = "https://www.app-host.example/ai-api/chat/stream";
  public static final String BASE_AI_URL_CN_SSE_LOCATION = "https://www.app-host.example/ai-api/api/location/chat/stream";
  public static final String BASE_URL_CN = "https://www.app-host.example/";
}
