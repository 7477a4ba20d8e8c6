package com.cn.zenbetix.project.holacredy.http;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A file part that reports how much of it has been written to the observer's progress.
 */
public class UploadFileRequestBody extends RequestBody {
    private final File file;
    private final FileUploadObserver<ResponseBody> observer;

    public UploadFileRequestBody(File file, FileUploadObserver<ResponseBody> observer) {
        this.file = file;
        this.observer = observer;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("multipart/form-data");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength();
        long written = 0;
        try (Source source = Okio.source(file)) {
            long read;
            while ((read = source.read(sink.getBuffer(), 8192)) != -1) {
                written += read;
                sink.flush();
                if (total > 0) {
                    observer.onProgressChange(written, total);
                }
            }
        }
    }
}
