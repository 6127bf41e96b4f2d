/*
 * Plain holder for converted detection output, filled by FaceUtils.toDataPack and passed to
 * encoder.a in PreviewThread; its fields are public and its setters only assign.
 */
package face.preview.data;

import java.util.ArrayList;

public class DataPack {

    public ArrayList<Landmarks> videoData;
    public int frameNum;
    public int landmarkNum;
    public String log;

    public void setFrameNum(int num) {
        this.frameNum = num;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public void setVideoData(ArrayList<Landmarks> videoData) {
        this.videoData = videoData;
    }

    public void setLandmarkNum(int num) {
        this.landmarkNum = num;
    }

    @Override
    public String toString() {
        // The labels use snake_case names that differ from the field names.
        return "YTDataPack{" +
                "video_data=" + videoData +
                ", frame_num=" + frameNum +
                ", landmark_num=" + landmarkNum +
                ", log='" + log + '\'' +
                '}';
    }
}
