/*
 * Declares the user profile calls, each bound to an /adobe-services path, tagged with PASSLEGACY
 * and returning a String result. The session, device metadata and user metadata calls take a
 * header map and then a metadata map. temppass takes its parameters first and its headers second.
 */
package com.adobe.adobepass.accessenabler.api.profile;

import Ia.b_2;

import La.d_2;
import La.e_2;
import La.j_2;
import La.o_2;
import La.u_2;

import com.adobe.adobepass.accessenabler.models.legacy.PASSLEGACY;

import java.util.Map;

public interface UserProfileServiceAPI
{
    @o_2("/adobe-services/sessionDevice")
    @e_2
    @PASSLEGACY("authn")
    b_2<String> userprofile(@j_2 Map<String, String> tokenHeaders, @d_2 Map<String, String>  sessionGuidMap);

    @o_2("/adobe-services/getMetadataDevice")
    @e_2
    @PASSLEGACY("metadatadevice")
    b_2<String> metadatadevice(@j_2 Map<String, String> tokenHeaders, @d_2 Map<String, String>  metadataMap);

    @o_2("/adobe-services/usermetadata")
    @e_2
    @PASSLEGACY("usermetadata")
    b_2<String> metadatauser(@j_2 Map<String, String> tokenHeaders, @d_2 Map<String, String>  metadataMap);

    @o_2("/adobe-services/authenticate/saml")
    @PASSLEGACY("authn")
    b_2<String> temppass(@u_2 Map<String, String> params, @j_2 Map<String, String> tokenHeaders);
}
