/*
 * Funnels a typed visitor callback for each syntax node kind into two generic hooks, so a subclass
 * can react to every node through one entry method and one exit method. Each endVisit forwards its
 * node to exitNode. Each visit forwards to enterNode and mostly returns that boolean, which
 * decides whether the node's children are traversed. The two exceptions are OpaqueNode, whose hook
 * result is dropped in favour of false, and FunctionCall, which consults the superclass visit
 * before the hook. No state is kept here; any bookkeeping between enter and exit lives in the
 * subclass.
 */
package ast.visitor;

/**
 * Java picks these overloads by the node's declared type, so a subclass that overrides one
 * specific visit or endVisit without calling the hook removes that node kind from enterNode or
 * exitNode. The order in which the overrides appear has no effect on behaviour.
 */
public abstract class NodeVisitor extends AbstractNodeVisitor {

	/**
	 * Every endVisit follows this shape: it passes the node through unchanged and returns nothing,
	 * so exit handling can never alter traversal.
	 */
	@Override
	public void endVisit(Directive node) {
		exitNode(node);
	}

	/**
	 * Returns the hook's answer as is. For example, if enterNode answers false for a Directive,
	 * this returns false and that directive's children are not walked.
	 */
	@Override
	public boolean visit(Directive node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(Branch node) {
		exitNode(node);
	}

	@Override
	public boolean visit(Branch node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(Body node) {
		exitNode(node);
	}

	@Override
	public boolean visit(Body node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(ControlStatement node) {
		exitNode(node);
	}

	@Override
	public boolean visit(ControlStatement node) {
		return enterNode(node);
	}

	/**
	 * Program gets no special treatment on exit, so root-specific cleanup has to be recognised
	 * inside exitNode by checking the node's runtime type.
	 */
	@Override
	public void endVisit(Program node) {
		exitNode(node);
	}

	/**
	 * Program and SourceFile reach enterNode like any other node, so a subclass that needs to know
	 * it is at the root must test the type there.
	 */
	@Override
	public boolean visit(Program node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(SourceFile node) {
		exitNode(node);
	}

	@Override
	public boolean visit(SourceFile node) {
		return enterNode(node);
	}

	/**
	 * Forwards to exitNode like every other endVisit, with no special case to match the fixed
	 * false returned by the visit below.
	 */
	@Override
	public void endVisit(OpaqueNode node) {
		exitNode(node);
	}

	/**
	 * Children of this node are never traversed.
	 */
	@Override
	public boolean visit(OpaqueNode node) {
		// The hook still runs, so a subclass sees the opaque node enter, but its boolean is thrown
		// away.
		enterNode(node);
		// Fixed result regardless of the hook: an enterNode that answers true still produces false
		// here.
		return false;
	}

	@Override
	public void endVisit(Declaration node) {
		exitNode(node);
	}

	@Override
	public boolean visit(Declaration node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(DeclarationList node) {
		exitNode(node);
	}

	@Override
	public boolean visit(DeclarationList node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(VariableDeclaration node) {
		exitNode(node);
	}

	/**
	 * Declaration kinds such as variables, constants, types, functions and procedures all answer
	 * with enterNode's result, so pruning a whole declaration subtree only needs a false from the
	 * hook.
	 */
	@Override
	public boolean visit(VariableDeclaration node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(ConstantDeclaration node) {
		exitNode(node);
	}

	@Override
	public boolean visit(ConstantDeclaration node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(TypeDeclaration node) {
		exitNode(node);
	}

	@Override
	public boolean visit(TypeDeclaration node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(FunctionDeclaration node) {
		exitNode(node);
	}

	@Override
	public boolean visit(FunctionDeclaration node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(ProcedureDeclaration node) {
		exitNode(node);
	}

	@Override
	public boolean visit(ProcedureDeclaration node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(Parameter node) {
		exitNode(node);
	}

	/**
	 * Parameters and parameter lists follow the same forwarding; a false from enterNode on the
	 * ParameterList stops its parameters from being visited.
	 */
	@Override
	public boolean visit(Parameter node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(ParameterList node) {
		exitNode(node);
	}

	@Override
	public boolean visit(ParameterList node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(IncludeDirective node) {
		exitNode(node);
	}

	@Override
	public boolean visit(IncludeDirective node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(IdentifierList node) {
		exitNode(node);
	}

	@Override
	public boolean visit(IdentifierList node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(Identifier node) {
		exitNode(node);
	}

	/**
	 * Identifier is passed to the hook like container nodes are, so enterNode cannot assume it
	 * always receives a node that has children.
	 */
	@Override
	public boolean visit(Identifier node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(QualifiedName node) {
		exitNode(node);
	}

	@Override
	public boolean visit(QualifiedName node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(TypeReference node) {
		exitNode(node);
	}

	@Override
	public boolean visit(TypeReference node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(ArrayType node) {
		exitNode(node);
	}

	@Override
	public boolean visit(ArrayType node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(RecordType node) {
		exitNode(node);
	}

	@Override
	public boolean visit(RecordType node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(FieldDeclaration node) {
		exitNode(node);
	}

	@Override
	public boolean visit(FieldDeclaration node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(StatementList node) {
		exitNode(node);
	}

	@Override
	public boolean visit(StatementList node) {
		return enterNode(node);
	}

	/**
	 * From statement lists down to control-flow statements, each exit override forwards straight
	 * to exitNode.
	 */
	@Override
	public void endVisit(Assignment node) {
		exitNode(node);
	}

	/**
	 * Assignment descent depends only on enterNode; nothing here inspects its target or value.
	 */
	@Override
	public boolean visit(Assignment node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(IfStatement node) {
		exitNode(node);
	}

	@Override
	public boolean visit(IfStatement node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(ElseClause node) {
		exitNode(node);
	}

	@Override
	public boolean visit(ElseClause node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(WhileStatement node) {
		exitNode(node);
	}

	@Override
	public boolean visit(WhileStatement node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(ForStatement node) {
		exitNode(node);
	}

	@Override
	public boolean visit(ForStatement node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(RepeatStatement node) {
		exitNode(node);
	}

	@Override
	public boolean visit(RepeatStatement node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(CaseStatement node) {
		exitNode(node);
	}

	@Override
	public boolean visit(CaseStatement node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(CaseClause node) {
		exitNode(node);
	}

	@Override
	public boolean visit(CaseClause node) {
		// Case and default clauses are forwarded separately from their CaseStatement, so the hook
		// sees both the statement and each clause as distinct nodes.
		return enterNode(node);
	}

	@Override
	public void endVisit(DefaultClause node) {
		exitNode(node);
	}

	@Override
	public boolean visit(DefaultClause node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(CallStatement node) {
		exitNode(node);
	}

	@Override
	public boolean visit(CallStatement node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(ReturnStatement node) {
		exitNode(node);
	}

	@Override
	public boolean visit(ReturnStatement node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(BreakStatement node) {
		exitNode(node);
	}

	@Override
	public boolean visit(BreakStatement node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(ContinueStatement node) {
		exitNode(node);
	}

	@Override
	public boolean visit(ContinueStatement node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(ExpressionStatement node) {
		exitNode(node);
	}

	@Override
	public boolean visit(ExpressionStatement node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(FunctionCall node) {
		// Unlike the visit for this type, this exit forwards to exitNode without asking the
		// superclass first.
		exitNode(node);
	}
	
	@Override
	public boolean visit(FunctionCall node) {
		// Short-circuit order matters. The superclass visit is asked first, and if it answers
		// false, enterNode is never called and the result is false. Only when it answers true does
		// enterNode's boolean decide. A hook that answers false still blocks descent, but a
		// superclass false means the subclass never sees this call enter.
		return super.visit(node) && enterNode(node);
	}

	@Override
	public void endVisit(ArgumentList node) {
		exitNode(node);
	}
	
	/**
	 * Sits between the ArgumentList methods only by position; overload resolution by parameter
	 * type makes that placement irrelevant.
	 */
	@Override
	public void endVisit(Condition node) {
		exitNode(node);
	}

	@Override
	public boolean visit(ArgumentList node) {
		// Argument lists are forwarded on their own, apart from the FunctionCall check above, so
		// this visit never consults the superclass.
		return enterNode(node);
	}

	@Override
	public void endVisit(Expression node) {
		exitNode(node);
	}

	@Override
	public boolean visit(Condition node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(BinaryExpression node) {
		exitNode(node);
	}

	@Override
	public boolean visit(Expression node) {
		// The general Expression overload and the more specific expression kinds below each
		// forward on their own; which one runs depends on the type the node is dispatched as.
		return enterNode(node);
	}

	@Override
	public void endVisit(UnaryExpression node) {
		exitNode(node);
	}

	@Override
	public boolean visit(BinaryExpression node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(ParenthesizedExpression node) {
		exitNode(node);
	}

	@Override
	public boolean visit(UnaryExpression node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(ConditionalExpression node) {
		exitNode(node);
	}

	@Override
	public boolean visit(ParenthesizedExpression node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(CastExpression node) {
		exitNode(node);
	}

	@Override
	public boolean visit(ConditionalExpression node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(IndexExpression node) {
		exitNode(node);
	}

	@Override
	public boolean visit(CastExpression node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(MemberAccess node) {
		exitNode(node);
	}

	@Override
	public boolean visit(IndexExpression node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(NameReference node) {
		exitNode(node);
	}

	@Override
	public boolean visit(NameReference node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(ThisReference node) {
		exitNode(node);
	}

	@Override
	public boolean visit(ThisReference node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(IntegerLiteral node) {
		exitNode(node);
	}

	@Override
	public boolean visit(MemberAccess node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(RealLiteral node) {
		exitNode(node);
	}

	@Override
	public boolean visit(IntegerLiteral node) {
		// Literal kinds return enterNode's answer just like composite expressions, so a uniform
		// rule in the hook applies to them too.
		return enterNode(node);
	}

	@Override
	public void endVisit(StringLiteral node) {
		exitNode(node);
	}

	@Override
	public boolean visit(RealLiteral node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(CharacterLiteral node) {
		exitNode(node);
	}

	@Override
	public boolean visit(StringLiteral node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(BooleanLiteral node) {
		exitNode(node);
	}

	@Override
	public boolean visit(CharacterLiteral node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(NullLiteral node) {
		exitNode(node);
	}

	@Override
	public boolean visit(BooleanLiteral node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(ArrayLiteral node) {
		exitNode(node);
	}

	@Override
	public boolean visit(NullLiteral node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(RangeExpression node) {
		exitNode(node);
	}

	@Override
	public boolean visit(ArrayLiteral node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(SetExpression node) {
		exitNode(node);
	}

	@Override
	public boolean visit(RangeExpression node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(ComparisonExpression node) {
		exitNode(node);
	}

	@Override
	public boolean visit(SetExpression node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(LogicalExpression node) {
		exitNode(node);
	}

	@Override
	public boolean visit(ComparisonExpression node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(ArithmeticExpression node) {
		exitNode(node);
	}

	@Override
	public boolean visit(LogicalExpression node) {
		return enterNode(node);
	}

	/**
	 * Assert, goto, label, exit and the I/O statements close through exitNode like every other
	 * node.
	 */
	@Override
	public void endVisit(AssertStatement node) {
		exitNode(node);
	}

	@Override
	public boolean visit(ArithmeticExpression node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(GotoStatement node) {
		exitNode(node);
	}

	@Override
	public boolean visit(AssertStatement node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(LabelStatement node) {
		exitNode(node);
	}

	@Override
	public boolean visit(GotoStatement node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(ExitStatement node) {
		exitNode(node);
	}

	@Override
	public boolean visit(LabelStatement node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(PrintStatement node) {
		exitNode(node);
	}

	@Override
	public boolean visit(ExitStatement node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(ReadStatement node) {
		exitNode(node);
	}

	@Override
	public boolean visit(PrintStatement node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(WriteStatement node) {
		exitNode(node);
	}

	@Override
	public boolean visit(ReadStatement node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(EmptyStatement node) {
		exitNode(node);
	}

	@Override
	public boolean visit(WriteStatement node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(BlockStatement node) {
		exitNode(node);
	}

	@Override
	public boolean visit(EmptyStatement node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(WithStatement node) {
		exitNode(node);
	}

	@Override
	public boolean visit(BlockStatement node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(TryStatement node) {
		exitNode(node);
	}

	/**
	 * Try, catch, finally and throw forward separately, so a subclass tracking nesting sees a
	 * catch or finally clause as its own enter and exit pair.
	 */
	@Override
	public boolean visit(WithStatement node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(CatchClause node) {
		exitNode(node);
	}

	@Override
	public boolean visit(CatchClause node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(FinallyClause node) {
		exitNode(node);
	}

	@Override
	public boolean visit(TryStatement node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(ThrowStatement node) {
		exitNode(node);
	}

	@Override
	public boolean visit(FinallyClause node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(ImportDeclaration node) {
		exitNode(node);
	}

	@Override
	public boolean visit(ThrowStatement node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(ExportDeclaration node) {
		exitNode(node);
	}

	@Override
	public boolean visit(ImportDeclaration node) {
		// Module-level kinds such as imports, exports, modules and namespaces use the same hook,
		// so a false from enterNode can skip an entire module or namespace body.
		return enterNode(node);
	}

	@Override
	public void endVisit(ModuleDeclaration node) {
		exitNode(node);
	}

	@Override
	public boolean visit(ExportDeclaration node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(NamespaceDeclaration node) {
		exitNode(node);
	}

	@Override
	public boolean visit(ModuleDeclaration node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(ClassDeclaration node) {
		exitNode(node);
	}

	@Override
	public boolean visit(NamespaceDeclaration node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(InterfaceDeclaration node) {
		exitNode(node);
	}

	@Override
	public boolean visit(ClassDeclaration node) {
		// Class, interface, method, constructor and enum declarations get no extra handling and
		// rely only on enterNode's answer.
		return enterNode(node);
	}

	@Override
	public void endVisit(MethodDeclaration node) {
		exitNode(node);
	}

	@Override
	public boolean visit(InterfaceDeclaration node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(ConstructorDeclaration node) {
		exitNode(node);
	}

	@Override
	public boolean visit(MethodDeclaration node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(EnumDeclaration node) {
		exitNode(node);
	}

	@Override
	public boolean visit(ConstructorDeclaration node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(EnumConstant node) {
		exitNode(node);
	}

	@Override
	public boolean visit(EnumDeclaration node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(Annotation node) {
		exitNode(node);
	}

	@Override
	public boolean visit(EnumConstant node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(Modifier node) {
		exitNode(node);
	}

	@Override
	public boolean visit(Annotation node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(TypeParameter node) {
		exitNode(node);
	}

	@Override
	public boolean visit(Modifier node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(TypeArgument node) {
		exitNode(node);
	}

	@Override
	public boolean visit(TypeParameter node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(PointerType node) {
		exitNode(node);
	}

	@Override
	public boolean visit(TypeArgument node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(SubrangeType node) {
		exitNode(node);
	}

	@Override
	public boolean visit(PointerType node) {
		// Type-shape nodes such as pointer, subrange, enum and set types are forwarded like
		// statements and expressions, so a hook that expects only executable code must filter them
		// out.
		return enterNode(node);
	}

	@Override
	public void endVisit(EnumType node) {
		exitNode(node);
	}

	@Override
	public boolean visit(SubrangeType node) {
		return enterNode(node);
	}

	@Override
	public void endVisit(SetType node) {
		exitNode(node);
	}

	@Override
	public boolean visit(EnumType node) {
		return enterNode(node);
	}

	@Override
	public boolean visit(SetType node) {
		// Last of the visit overrides; like the others it returns enterNode's boolean unchanged.
		return enterNode(node);
	}

	/**
	 * Receives the node from every endVisit in this class. It returns nothing, so it can only
	 * update subclass state, never steer the walk. Each node type handled here must be an AstNode
	 * for the forwarding to compile.
	 */
	public abstract void exitNode(AstNode node);
	/**
	 * Its result becomes the return value of every visit override except two: for OpaqueNode it is
	 * ignored in favour of false, and for FunctionCall it is asked only after the superclass visit
	 * returns true.
	 */
	public abstract boolean enterNode(AstNode node);

}
