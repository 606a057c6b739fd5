package extensions;

import android.widget.SeekBar;

import kotlin.jvm.functions.Function2;

/**
 * Seek bar listener that reports a position the user picked: onSeek(seekBar, progress) runs when
 * the user lets go of the thumb.
 */
public final class SeekBarListenerAdapter implements SeekBar.OnSeekBarChangeListener {
    public final Function2<? super SeekBar, ? super Integer, ?> onSeek;

    public SeekBarListenerAdapter(Function2<? super SeekBar, ? super Integer, ?> onSeek) {
        this.onSeek = onSeek;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        onSeek.invoke(seekBar, seekBar.getProgress());
    }
}
