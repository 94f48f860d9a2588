package unnamed;

/**
 * 支持层级处理的Matcher具体实现
 */
class ParentAwareMatcher extends AbstractMatcher {
    private ParentMatcher parentMatcher;

    ParentAwareMatcher(ParentMatcher parentMatcher, MatcherContext defaultMatcherContext) {
        super(defaultMatcherContext);
        this.parentMatcher = parentMatcher;
    }

    @Override
    public boolean accepts(MatchTarget matchTarget) {
        // Depth 3 asks parentMatcher about depth 2. At depth 0 only the base rule decides, and
        // parentMatcher is never consulted.
        return super.accepts(matchTarget) || (matchTarget.getDepth() != 0 && parentMatcher.matches(matchTarget.getDepth() - 1));
    }
}
