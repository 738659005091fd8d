/*
 * Serializable holder for one batch entry: an int tag, a name, a score span from fromScore to
 * toScore, and two float heights, height and curHeight, each read and written through plain
 * getters and setters. The three-argument constructor fills only tag and the score span, leaving
 * the heights at zero and the name null.
 */
package anno.httpconnection.httpslib.enity;

import java.io.Serializable;

public class BatchData implements Serializable {
	private int tag;
	private String batchName;
	private float height;
	private float curHeight;
	private int fromScore;
	private int toScore;

	public BatchData() {
	}
	
	public BatchData(int tag, int fromScore, int toScore) {
		this.tag = tag;
		this.fromScore = fromScore;
		this.toScore = toScore;
	}

	public String getBatchName() {
		// A name never set, as after either constructor, comes back as an empty string instead of
		// null.
		return batchName == null ? "" : batchName;
	}

	public void setBatchName(String batchName) {
		this.batchName = batchName;
	}

	public float getHeight() {
		return height;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public float getCurHeight() {
		return curHeight;
	}
	public int getTag() {
		return tag;
	}
	public void setTag(int tag) {
		this.tag = tag;
	}
	public void setCurHeight(float curHeight) {
		this.curHeight = curHeight;
	}

	public int getFromScore() {
		return fromScore;
	}

	public void setFromScore(int fromScore) {
		this.fromScore = fromScore;
	}

	public int getToScore() {
		return toScore;
	}

	public void setToScore(int toScore) {
		this.toScore = toScore;
	}
	
}
