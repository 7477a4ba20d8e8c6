/*
 * Holds a text-recognition result: a picture URL, a timestamp and one nested result with a list of
 * text detections. The types nest in one direction only: OCRFrontEntity holds one OcrResBean,
 * which holds a list of TextDetectionsBean, each holding one ItemPolygonBean and a list of
 * PolygonBean. The nested fields start with a capital letter, so anything that maps by field name
 * uses those exact keys, while bean introspection of the accessors gives lowercase-initial names
 * such as "angel", "requestId" or "x". No class here computes or validates anything.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

import java.util.List;

public class OCRFrontEntity {

    private String frontPicUrl;
    private OcrResBean ocrRes;
    private String timestamp;

    public String getFrontPicUrl() {
        return frontPicUrl;
    }

    public OcrResBean getOcrRes() {
        return ocrRes;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setFrontPicUrl(String frontPicUrl) {
        this.frontPicUrl = frontPicUrl;
    }

    public void setOcrRes(OcrResBean ocrRes) {
        this.ocrRes = ocrRes;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public static class OcrResBean {

        /**
         * A double, so fractional values are kept; reads 0.0 when never set.
         */
        private double Angel;
        private String Language;
        private String RequestId;
        /**
         * Null when never set, so callers must check before iterating; the getter hands back the
         * same list reference.
         */
        private List<TextDetectionsBean> TextDetections;

        public double getAngel() {
            return Angel;
        }

        public String getLanguage() {
            return Language;
        }

        public String getRequestId() {
            return RequestId;
        }

        public List<TextDetectionsBean> getTextDetections() {
            return TextDetections;
        }

        public void setAngel(double Angel) {
            this.Angel = Angel;
        }

        public void setLanguage(String Language) {
            this.Language = Language;
        }

        public void setRequestId(String RequestId) {
            this.RequestId = RequestId;
        }

        public void setTextDetections(List<TextDetectionsBean> TextDetections) {
            this.TextDetections = TextDetections;
        }

        public static class TextDetectionsBean {

            private String AdvancedInfo;
            /**
             * Whole-number score; reads 0 when never set, which cannot be told apart from an
             * explicit 0.
             */
            private int Confidence;
            private String DetectedText;
            /**
             * ItemPolygon and Polygon are two separate shapes for the same detection, a four-value
             * box and a list of points; neither is derived from the other here.
             */
            private ItemPolygonBean ItemPolygon;
            private List<PolygonBean> Polygon;

            public String getAdvancedInfo() {
                return AdvancedInfo;
            }

            public int getConfidence() {
                return Confidence;
            }

            public String getDetectedText() {
                return DetectedText;
            }

            public ItemPolygonBean getItemPolygon() {
                return ItemPolygon;
            }

            public List<PolygonBean> getPolygon() {
                return Polygon;
            }

            public void setAdvancedInfo(String AdvancedInfo) {
                this.AdvancedInfo = AdvancedInfo;
            }

            public void setConfidence(int Confidence) {
                this.Confidence = Confidence;
            }

            public void setDetectedText(String DetectedText) {
                this.DetectedText = DetectedText;
            }

            public void setItemPolygon(ItemPolygonBean ItemPolygon) {
                this.ItemPolygon = ItemPolygon;
            }

            public void setPolygon(List<PolygonBean> Polygon) {
                this.Polygon = Polygon;
            }

            /**
             * All four values are int and default to 0, so an unset box reads as zero size at 0,0.
             * To detect a missing box, check whether getItemPolygon() returned null.
             */
            public static class ItemPolygonBean {

                private int Height;
                private int Width;
                private int X;
                private int Y;

                public int getHeight() {
                    return Height;
                }

                public int getWidth() {
                    return Width;
                }

                public int getX() {
                    return X;
                }

                public int getY() {
                    return Y;
                }

                public void setHeight(int Height) {
                    this.Height = Height;
                }

                public void setWidth(int Width) {
                    this.Width = Width;
                }

                public void setX(int X) {
                    this.X = X;
                }

                public void setY(int Y) {
                    this.Y = Y;
                }
            }

            /**
             * One point of the Polygon list; the list keeps whatever order it was set in, since
             * nothing here sorts it.
             */
            public static class PolygonBean {

                private int X;
                private int Y;

                public int getX() {
                    return X;
                }

                public int getY() {
                    return Y;
                }

                public void setX(int X) {
                    this.X = X;
                }

                public void setY(int Y) {
                    this.Y = Y;
                }
            }
        }
    }
}
