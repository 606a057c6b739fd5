/*
 * Builds a headers object from name-value pairs, adding each pair to one builder in the order
 * given.
 */
package app.channel;

import basics.Pair;

import http.Headers;

public final class HeadersFactory {
  public static final Headers buildHeaders(Pair<String, String>... pairs) {
    Headers.Builder builder = new Headers.Builder();
    for (Pair pair : pairs) {
      builder.add((String) pair.first, (String) pair.second);
    }
    return builder.build();
  }
}
