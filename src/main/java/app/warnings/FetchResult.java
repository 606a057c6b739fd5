/*
 * Result holder for a fetch: a status, a Warning list, an exception, and a Choice list stored as
 * warnings. The one-argument constructor makes an ERROR result carrying only the exception, with
 * both lists null.
 */
package app.warnings;

import app.status.ResultStatus;

import java.util.List;

import choose.request.Screen;
import choose.response.Choice;

public final class FetchResult {

    public final ResultStatus status;
    public final List<Warning> messages;
    public final Exception exception;

    public FetchResult(Exception exception) {
        this((List) null, ResultStatus.ERROR, (List) null, exception, (Screen) null);
    }


    public FetchResult(final List<Choice> list,
                       ResultStatus status,
                       List<Warning> messages, Exception exception, Screen screen) {
        this.status = status;
        this.messages = messages;
        this.exception = exception;
        this.warnings = list;
    }

    public final List<Choice> warnings;
}
