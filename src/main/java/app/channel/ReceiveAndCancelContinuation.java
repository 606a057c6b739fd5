/*
 * Holds the suspension state of receiveAndCancel: the channel, the value it resumes with and a
 * label. On resume, invokeSuspend stores that value, sets the sign bit of label and calls
 * receiveAndCancel again with a null channel and this object, so the saved fields carry the state.
 */
package app.channel;

import channels.ReceiveChannel;

import coroutineimpl.ContinuationImpl;
import coroutineimpl.DebugMetadata;

import coroutines.Continuation;

@DebugMetadata(c = "com.jalmeno.mediaclient.data.extensions.ChannelExtensionsKt", f = "ChannelExtensions.kt", l = 5, m = "receiveAndCancel")
public final class ReceiveAndCancelContinuation<E> extends ContinuationImpl {
  public ReceiveChannel channel;
  public Object result;
  public int label;

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return ChannelExtensionsKt.receiveAndCancel(null, this);
  }

  public ReceiveAndCancelContinuation() {
    super(null);
    throw null;
  }

  public ReceiveAndCancelContinuation(Continuation $completion) {
    super($completion);
  }
}
