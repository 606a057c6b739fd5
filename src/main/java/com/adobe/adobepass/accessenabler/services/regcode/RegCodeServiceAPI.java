/*
 * Retrofit declaration of a form-encoded POST to /reggie/v1/{requestor}/regcode. It fills the path
 * from the requestor id, sends the header, query and form field maps, and parses the reply into
 * RegistrationCode.
 */
package com.adobe.adobepass.accessenabler.services.regcode;

import retrofit2.Call;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import com.adobe.adobepass.accessenabler.models.RegistrationCode;

import java.util.Map;

public interface RegCodeServiceAPI {
    @FormUrlEncoded
    @POST("/reggie/v1/{requestor}/regcode")
    Call<RegistrationCode> regcode(@Path("requestor") String requestor_id, @HeaderMap Map<String, String> header_params,
                                            @QueryMap Map<String, String> query_params,
                                            @FieldMap Map<String, String> body);

}
