/*
 * Retrofit declarations for the client endpoints. register posts the map as the request body and
 * returns PassApplication; token posts form-encoded fields and returns AccessCode.
 */
package com.adobe.adobepass.accessenabler.services.security;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import com.adobe.adobepass.accessenabler.models.AccessCode;
import com.adobe.adobepass.accessenabler.models.PassApplication;

import java.util.Map;

public interface SecurityServiceAPI {
    @POST("/o/client/register")
    Call<PassApplication> register(@HeaderMap Map<String, String> header_params, @Body Map<String, String> registration_params);

    @FormUrlEncoded
    @POST("/o/client/token")
    Call<AccessCode> token(@HeaderMap Map<String, String> header_params, @FieldMap Map<String, String> body);
}
