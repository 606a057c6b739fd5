/*
 * Resource encoder that can also hand out an Encoder picked from the given options.
 */
package app.image.load;

import app.image.resource.Resource;

public interface EncoderProvider<T>
extends ResourceEncoder<Resource<T>> {
    public Encoder getEncoder(OptionsMap options);
}
