/*
 * Runs the lookahead pass for a layout node. onReset clears the outer wrapper's lookahead state.
 * measure marks every child wrapper as unused and then lets the node's measure policy produce the
 * result. getLineAlignment measures the children so it can read one alignment line value. All
 * three reach the node through scope.layoutNode.
 */
package unnamed;

public final class LookaheadPassDelegate extends LookaheadBase {
    @Override // unnamed.LookaheadBase
    public final void onReset() {
        LayoutNodeWrapper outerWrapper = scope.layoutNode.nodeChain.wrapper;
        outerWrapper.resetLookahead();
    }

    @Override // unnamed.LookaheadBase
    public final MeasureResult measure(long constraints) {
        prepare(constraints);
        ScopeCoroutine scope = this.scope;
        NodeList tmp = scope.layoutNode.getNodes();
        Object[] nodeList = tmp.nodes;
        int nodesSize = tmp.size;

        int i = 0;
        while (i < nodesSize) {
            ComposerConstants node = (ComposerConstants) nodeList[i];
            node.nodeChain.wrapper.usage = UsageState.NotUsed;

            i++;
        }

        ComposerConstants layoutNode = scope.layoutNode;
        setMeasuredResult(layoutNode.measurePolicy.measure(this, layoutNode.getLookaheadConstraints(), constraints));

        return this;
    }

    @Override // unnamed.LookaheadBase
    public final int getLineAlignment(MeasureRequest offsetOnJustification) {
        LayoutNodeWrapper lookaheadDelegate2 = scope.layoutNode.nodeChain.wrapper;
        MeasurePassDelegate tmp = lookaheadDelegate2.measurePassDelegate;
        LayoutMode mode = tmp.mode;
        ChildMeasurement childMeasurement = lookaheadDelegate2.measurements;
        // While lookahead measuring, a dirty measurement forces both remeasure and relayout;
        // outside that mode only layout is requested.
        if (mode == LayoutMode.LookaheadMeasuring) {
            childMeasurement.needsInvalidate = true;
            if (childMeasurement.dirty) {
                tmp.needsRemeasure = true;
                tmp.needsRelayout = true;
            }
        }
        else {
            childMeasurement.needsLayout = true;
        }

        Boolean tmp4;

        // placed is saved, forced to true while measureChildren runs, then restored. A missing
        // saved value is restored as false.
        LookaheadState lookaheadState = lookaheadDelegate2.getLayoutNode().lookaheadState;
        if (lookaheadState != null) {
            tmp4 = lookaheadState.placed;
        } else {
            tmp4 = null;
        }
        LookaheadState state = lookaheadDelegate2.getLayoutNode().lookaheadState;
        if (state != null) {
            state.placed = true;
        }
        lookaheadDelegate2.measureChildren();
        LookaheadState state1 = lookaheadDelegate2.getLayoutNode().lookaheadState;
        if (state1 != null) {
            state1.placed = tmp4 != null ? tmp4.booleanValue() : false;
        }
        Integer tmp5 = (Integer) childMeasurement.measuredValues.get(offsetOnJustification);
        int tmp6;
        if (tmp5 != null) {
            tmp6 = tmp5;
        } else {
            // When the line has no measured value, Integer.MIN_VALUE is both recorded and
            // returned.
            tmp6 = Integer.MIN_VALUE;
        }

        measureSink.recordMeasure(tmp6, offsetOnJustification);

        return tmp6;
    }

    public LookaheadPassDelegate(ScopeCoroutine layoutScope) {
        super(layoutScope);
    }
}
