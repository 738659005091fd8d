/*
 * Lets a user drag its one inflated child with a single finger, and turn and resize it with two.
 * The child's own touch listener does the drag from raw screen coordinates: it subtracts the
 * offset captured at ACTION_DOWN and clamps the position to the display size. The container's
 * onTouchEvent keeps the ids and down positions of up to two pointers. Each move while both are
 * tracked sets the child's rotation from the change in angle between the fingers, and resizes it
 * by the ratio of the finger span to the last applied span. A pointer id of -1 means no pointer is
 * tracked.
 */
package com.veltenor.ai.web;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.veltenor.ai.R;

/**
 * Hosts one inflated child view that can be dragged with one finger and rotated and scaled with
 * two. This container's onTouchEvent records pointer state and consumes the gesture. The child's
 * listener reads its coordinates from its own events.
 */
public class MoveScaleRotateView extends RelativeLayout {
    private View targetView;
    private int dragPointerId = -1;
    private int trackedPointerId = -1;
    private Context context;
    private DisplayMetrics displayMetrics;
    /**
     * Id of the finger from ACTION_DOWN, or -1; rotation and scaling run only while this and
     * secondPointerId are both set.
     */
    private int firstPointerId = -1;
    private int secondPointerId = -1;
    /**
     * Raw-pixel distance from the child's top-left corner to the finger at ACTION_DOWN, kept so
     * the child follows the finger without jumping its corner under it.
     */
    private float grabOffsetX = 0;
    private float grabOffsetY = 0;
    private MotionEvent lastEvent;
    /**
     * The down positions stay fixed during moves, so each rotation is measured from where the
     * fingers first went down.
     */
    private float firstDownX = 0;
    private float secondDownX = 0;
    private float firstDownY = 0;
    private float secondDownY = 0;
    /**
     * Finger span at the last applied resize; it is reset at ACTION_POINTER_DOWN and after every
     * resize, so each scale factor is relative to the previous step.
     */
    private float initialDistance = 0;
    private float rotation;
    /**
     * Rotation saved at ACTION_POINTER_UP and added to the next gesture's angle, so a new
     * two-finger turn starts from the child's current rotation.
     */
    private float baseRotation;
    private boolean pending = false;

    public MoveScaleRotateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    public MoveScaleRotateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MoveScaleRotateView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        targetView = View.inflate(context, R.layout.layout_test_rela_view, null);
        addView(targetView);
        displayMetrics = new DisplayMetrics();
        displayMetrics = getResources().getDisplayMetrics();
        // Starting place: on a 1080 by 1920 display the child sits at x 1000, y 960.
        targetView.setX(displayMetrics.widthPixels - 80);
        targetView.setY(displayMetrics.heightPixels / 2);
        setFocusableInTouchMode(true);
        targetView.setOnTouchListener(new OnTouchListener() {
            // downX and downY hold the raw position at ACTION_DOWN, and lastX and lastY the latest
            // raw position; ACTION_UP compares the two pairs.
            private float downX;
            private float downY;
            private float lastX;
            private float lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        dragPointerId = event.getPointerId(event.getActionIndex());
                        // Example: with the child at x 200 and the finger at raw x 250 the offset
                        // is 50, so a later move to raw x 400 puts the child at 350.
                        grabOffsetX = event.getRawX() - targetView.getX();
                        grabOffsetY = event.getRawY() - targetView.getY();

                        downX = event.getRawX();
                        downY = event.getRawY();
                        lastX = downX;
                        lastY = downY;

                        break;
                    case MotionEvent.ACTION_MOVE:
                        float x = event.getRawX();
                        float y = event.getRawY();
                        // Each axis is clamped on its own: on a 1080-pixel-wide display x stays
                        // within 0 to 1050, and y stays within 0 and the height minus 30.
                        if (x - grabOffsetX <= 0) {
                            targetView.setX(0);
                        } else if (x - grabOffsetX >= displayMetrics.widthPixels - 30) {
                            targetView.setX(displayMetrics.widthPixels - 30);
                        } else {
                            targetView.setX(x - grabOffsetX);
                        }
                        if (y - grabOffsetY <= 0) {
                            targetView.setY(0);
                        } else if (y - grabOffsetY >= displayMetrics.heightPixels - 30) {
                            targetView.setY(displayMetrics.heightPixels - 30);
                        } else {
                            targetView.setY(y - grabOffsetY);
                        }

                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        Log.v("sadadas", lastX + "--" + lastY + "--" + x + "--" + y);
                        break;
                    case MotionEvent.ACTION_UP:
                        dragPointerId = -1;
                        // True when the finger ended within 10 pixels of its start horizontally
                        // and no more than 10 pixels below it.
                        if ((downX - lastX) <= 10 && (downX - lastX >= -10) && (downY - lastY) >= -10) {
                            // the vertical comparison has no effect
                            if (downY - lastY < 10) {
                            } else if (downY - lastY == 10) {
                            } else {
                            }
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        dragPointerId = -1;
                        trackedPointerId = -1;
                        break;
                }
                // Returning true for every action keeps the rest of the gesture's events coming to
                // this listener.
                return true;
            }
        });

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        lastEvent = e;

        int action = e.getAction();

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                firstPointerId = e.getPointerId(e.getActionIndex());
                firstDownX = e.getX(e.findPointerIndex(firstPointerId));
                firstDownY = e.getY(e.findPointerIndex(firstPointerId));
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // Whichever pointer goes down next becomes the second one, so a third finger
                // replaces the second's id and down position.
                secondPointerId = e.getPointerId(e.getActionIndex());
                secondDownX = e.getX(e.findPointerIndex(secondPointerId));
                secondDownY = e.getY(e.findPointerIndex(secondPointerId));

                initialDistance = getPointerSpan(e, firstPointerId, secondPointerId);
                break;

            case MotionEvent.ACTION_MOVE:
                // After ACTION_UP or ACTION_POINTER_UP one id is -1, so later moves neither turn
                // nor resize the child.
                if (firstPointerId != -1 && secondPointerId != -1) {
                    //rotation
                    float firstMoveX = e.getX(e.findPointerIndex(firstPointerId));
                    float firstMoveY = e.getY(e.findPointerIndex(firstPointerId));
                    float secondMoveX = e.getX(e.findPointerIndex(secondPointerId));
                    float secondMoveY = e.getY(e.findPointerIndex(secondPointerId));

                    // Example: fingers down at (0,0) and (100,0) and now at (0,0) and (0,100) give
                    // 90 degrees, a clockwise quarter turn on screen, which is added to
                    // baseRotation.
                    rotation = angleBetween(firstDownX, firstDownY, secondDownX, secondDownY,
                            firstMoveX, firstMoveY, secondMoveX, secondMoveY) + baseRotation;
                    targetView.setRotation(rotation);

                    // scale
                    float newDist = getPointerSpan(e, firstPointerId, secondPointerId);
                    float scale = newDist / initialDistance;
                    // Spans within 1 pixel of initialDistance are ignored. Example: a span growing
                    // from 200 to 220 gives scale 1.1, a 300-pixel-wide child becomes 330 wide,
                    // and 220 becomes the new reference.
                    if (newDist > initialDistance + 1) {
                        scaleView(scale, targetView);
                        initialDistance = newDist;
                    } else if (newDist < initialDistance - 1) {
                        scaleView(scale, targetView);
                        initialDistance = newDist;
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                firstPointerId = -1;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Clears the second id whichever finger lifted, and keeps the current angle as the
                // base for the next two-finger gesture.
                secondPointerId = -1;
                baseRotation = rotation;
                break;

            case MotionEvent.ACTION_CANCEL:
                firstPointerId = -1;
                secondPointerId = -1;
                break;

        }

        return true;
    }

    /**
     * Multiplies the child's current laid-out size by scale and truncates to whole pixels. It
     * installs new RelativeLayout.LayoutParams, so no layout rules from earlier params carry over.
     */
    private void scaleView(float scale, View view) {
        int oldWidth = view.getWidth();
        int oldHeight = view.getHeight();

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) (oldWidth * scale), (int) (oldHeight * scale));
        view.setLayoutParams(lp);
    }

    private float getPointerSpan(MotionEvent event, int pointerID1, int pointerID2) {
        float x1 = event.getX(event.findPointerIndex(pointerID1));
        float x2 = event.getX(event.findPointerIndex(pointerID2));

        float y1 = event.getY(event.findPointerIndex(pointerID1));
        float y2 = event.getY(event.findPointerIndex(pointerID2));

        // Straight-line distance between the two pointers, looked up by id in this event; (0,0)
        // and (30,40) give 50.
        return (float) Math.hypot(x2 - x1, y2 - y1);

    }

    /**
     * Calculate the degree to be rotated by.
     **/
    private float angleBetween(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
        float angle1 = (float) Math.atan2(y1 - y2, x1 - x2);
        float angle2 = (float) Math.atan2(y3 - y4, x3 - x4);
        // Java's % keeps the sign, so the difference lies between -360 and 360 before the two
        // checks fold it into -180 to 180. For example, 270 becomes -90, and the sign is flipped
        // on return to give 90.
        float angle = ((float) Math.toDegrees(angle1 - angle2)) % 360;
        if (angle < -180.f) {
            angle += 360.0f;
        }
        if (angle > 180.f) {
            angle -= 360.0f;
        }
        return -angle;
    }
}
