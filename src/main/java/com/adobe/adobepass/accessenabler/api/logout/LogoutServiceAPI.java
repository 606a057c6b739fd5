/*
 * Declares the TempPass logout call on /adobe-services/logout, through which
 * LogoutService.executeTempPassLogout sends its metadata map.
 */
package com.adobe.adobepass.accessenabler.api.logout;

import Ia.b_2;

import La.o_2;
import La.u_2;

import com.adobe.adobepass.accessenabler.models.legacy.PASSLEGACY;

import java.util.Map;

public interface LogoutServiceAPI
{
    @o_2("/adobe-services/logout")
    @PASSLEGACY("logout")
    b_2<String> temppasslogout(@u_2 Map<String, String> params);
}
