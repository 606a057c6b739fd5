/*
 * Wraps a byte array, which must not be null, as a resource whose class is byte[]. get returns
 * that same array and the size is its length in bytes, so a 1024-byte array reports 1024.
 * Recycling does nothing.
 */
package app.data.fetch;

import checks.Preconditions;

import resource.Resource;

public final class ByteArrayResource implements Resource<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        Preconditions.checkNotNull(bytes, "Argument must not be null");
        this.bytes = bytes;
    }

    @Override // resource.Resource
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override // resource.Resource
    public final Object get() {
        return this.bytes;
    }

    @Override // resource.Resource
    public final int getSize() {
        return this.bytes.length;
    }

    @Override // resource.Resource
    public final void recycle() {
    }
}
