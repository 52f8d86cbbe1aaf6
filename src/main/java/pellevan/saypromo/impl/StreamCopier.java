/*
 * Streams an okio Source into a file as alternating suspending steps on one instance. copy opens
 * the file sink and a shared Buffer, then loops. read fills the buffer through Io.readChunk and
 * stores the chunk size in count. write hands that many bytes to Io.writeChunk and adds them to
 * the DownloadState. At the end of the source both ends are closed and the state's byte total is
 * returned; on any throwable both are closed through Io.closeQuietly and it is rethrown. The three
 * methods meet only through the fields, so one copy must finish before the instance is used again.
 */
package pellevan.saypromo.impl;

import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import okio.Buffer;
import okio.Sink;
import okio.Source;

/**
 * Copies a source into a file chunk by chunk; cancellation is seen between chunks. One instance
 * per copy: read and write work on its source, sink and buffer.
 */
public final class StreamCopier {
    private Source source;
    private Sink sink;
    private Buffer buffer;
    /**
     * Holds the running byte total. copy returns its value, so if the state already held bytes the
     * result includes them.
     */
    private DownloadState state;
    /**
     * The size of the chunk read last, set by read and consumed by write; it is -1 at the end of
     * the source.
     */
    private long count;

    /** Copies source (an okio Source) into destination (a File), counting into stream (a DownloadState); returns the byte count. */
    public final Object copy(Object source, Object destination, Object stream, Continuation $completion) {
        CopyContinuation c;
        // key is this continuation's resume label, and state holds the pending result.
        if ($completion instanceof CopyContinuation && (((CopyContinuation) $completion).key & Integer.MIN_VALUE) != 0) {
            c = (CopyContinuation) $completion;
            c.key -= Integer.MIN_VALUE;
        } else {
            c = new CopyContinuation(this, $completion);
        }
        Object $result = c.state;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            // Label 0 is a fresh call that sets up the copy and starts the first read. Any other
            // label is a resume after a read or write finished, and its result is checked for
            // failure.
            if (c.key == 0) {
                ResultKt.throwOnFailure($result);
                c.source = source;
                c.destination = destination;
                c.stream = stream;
                this.source = (Source) source;
                // The sink is opened before the first read, so an empty source still opens it and
                // then closes it.
                this.sink = Io.fileSink((File) destination);
                this.buffer = new Buffer();
                this.state = (DownloadState) stream;
                // c.output keeps the sink across suspensions, so the closing paths can reach it
                // after a resume too.
                c.output = this.sink;
                c.copier = this;
                c.sink = this.sink;
                c.buffer = this.buffer;
                c.key = 1;
                $result = read(this, c);
                if ($result == suspended) return suspended;
            } else {
                ResultKt.throwOnFailure($result);
            }
            // Label 1 means a read just finished and $result holds its count; label 2 means a
            // write just finished. Reads and writes strictly alternate. For example, chunks of
            // 8192, 8192 and 100 bytes followed by -1 give three writes and a return of 16484 for
            // a fresh state.
            while (true) {
                switch (c.key) {
                    case 1:
                        // Only -1 ends the copy; a read of 0 bytes goes on to a write of 0 bytes.
                        if (((Long) $result).longValue() == -1L) {
                            Io.close(c.output);
                            Io.close(this.source);
                            return Long.valueOf(this.state.getBytes());
                        }
                        c.key = 2;
                        $result = write(this, c);
                        if ($result == suspended) return suspended;
                        break;
                    case 2:
                        c.key = 1;
                        $result = read(this, c);
                        if ($result == suspended) return suspended;
                        break;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
            }
        } catch (Throwable e) {
            if (c.output != null) Io.closeQuietly(c.output);
            if (this.source != null) Io.closeQuietly(this.source);
            throw e;
        }
    }

    /** Reads the next chunk into the buffer; -1 at the end. */
    static Object read(StreamCopier copier, Continuation $completion) {
        BufferContinuation c;
        if ($completion instanceof BufferContinuation && (((BufferContinuation) $completion).key & Integer.MIN_VALUE) != 0) {
            c = (BufferContinuation) $completion;
            c.key -= Integer.MIN_VALUE;
        } else {
            c = new BufferContinuation(copier, $completion);
        }
        Object $result = c.count;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (c.key) {
            case 0:
                ResultKt.throwOnFailure($result);
                c.source = copier.source;
                c.buffer = copier.buffer;
                c.key = 1;
                $result = Io.readChunk(c.source, c.buffer, c);
                if ($result == suspended) return suspended;
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The count is kept on the copier so that write knows how many buffered bytes to send.
        copier.count = ((Long) $result).longValue();
        return $result;
    }

    /** Writes the chunk just read to the sink and counts it. */
    static Object write(StreamCopier copier, Continuation $completion) {
        WriteContinuation c;
        if ($completion instanceof WriteContinuation && (((WriteContinuation) $completion).key & Integer.MIN_VALUE) != 0) {
            c = (WriteContinuation) $completion;
            c.key -= Integer.MIN_VALUE;
        } else {
            c = new WriteContinuation(copier, $completion);
        }
        Object $result = c.value;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (c.key) {
            case 0:
                ResultKt.throwOnFailure($result);
                // Count, state, buffer and sink are saved into the continuation, so after a resume
                // the total is updated with the values this write began with.
                c.count = copier.count;
                c.state = copier.state;
                c.buffer = copier.buffer;
                c.sink = copier.sink;
                c.key = 1;
                $result = Io.writeChunk(c.sink, copier.buffer, c.count, c);
                if ($result == suspended) return suspended;
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The total grows only after the write step returns, so a failed write leaves it at the
        // chunks written before it.
        c.state.setBytes(c.state.getBytes() + c.count);
        return Unit.INSTANCE;
    }
}
