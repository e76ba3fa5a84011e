/*
 * Reduces a visited SQL tree to one value of type T by merging the results of each node's children
 * with a single binary accumulator. Leaf nodes yield the identity value: identifiers, every
 * dialect's data types, raw SQL, date-time constants, identity and UUID calls, and DUAL.
 * Single-child nodes pass their child's result through unchanged, and multi-child nodes fold their
 * children from left to right. Absent optional children are replaced by identity, and child lists
 * are folded starting from identity, so an empty or missing part adds identity. Scalar arguments
 * such as lengths, formats, flags, date parts, limits and counts never reach the accumulator.
 */
package com._1c.dmf.sqlframework.visitor;

import com._1c.dmf.sql.DbObjectType;
import com._1c.dmf.sql.expressions.HashBytesSqlExpression;
import com._1c.dmf.sql.expressions.UnarySignSqlExpression;
import com._1c.dmf.sql.operators.JoinedTable;
import com._1c.dmf.sql.operators.QueryCombinationType;
import com.e1c.annotations.Nullable;

import java.util.List;

import java8.util.function.BinaryOperator;
import java8.util.stream.StreamSupport;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoField;

/**
 * All eight result types of AbstractSqlVisitor are bound to the same T, so a type result, an
 * expression result and an operator result can be passed to one accumulator. Every method receives
 * the results already computed for its children and only combines them. For example, with identity
 * 0 and Integer::sum, a subclass that returns 1 from visitSqlIdentifier would get 2 for a column
 * with a table alias: visitColumnSqlExpression applies sum(1, 1).
 */
public class BaseSqlAggregator<T> extends AbstractSqlVisitor<T, T, T, T, T, T, T, T> {

    private final T identity;
    /**
     * Merges two child results. The list folds hand it to Stream.reduce, whose contract expects an
     * associative function. Fixed pairs, however, are merged in a set left-to-right order, so an
     * order-sensitive accumulator sees children in the order documented on each method.
     */
    private final BinaryOperator<T> accumulator;

    /**
     * Both values are stored as given and shared by all visits made with this instance. A subclass
     * can build a visitor with the same merging rules from getIdentity and getAccumulator.
     */
    public BaseSqlAggregator(T identity, BinaryOperator<T> accumulator) {
        this.identity = identity;
        this.accumulator = accumulator;
    }

    public T getIdentity() {
        return identity;
    }

    public BinaryOperator<T> getAccumulator() {
        return accumulator;
    }

    /**
     * An identifier name is a plain String with no visited children, so it contributes only the
     * neutral value. A subclass that wants names to count must override this method.
     */
    @Override
    protected T visitSqlIdentifier(String name) {
        return identity;
    }

    /**
     * Every data-type visit from here to visitBooleanH2Type returns identity and ignores its
     * length, precision, scale or flag arguments. Two types of different sizes therefore add the
     * same value to an aggregate unless a subclass overrides them.
     */
    @Override
    protected T visitVarcharDbEngType(int length) {
        return identity;
    }

    @Override
    protected T visitVarbinaryDbEngType(int length) {
        return identity;
    }

    @Override
    protected T visitNVarcharDbEngType(int length) {
        return identity;
    }

    @Override
    protected T visitNCharDbEngType(int length) {
        return identity;
    }

    @Override
    protected T visitBinaryDbEngType(int length) {
        return identity;
    }

    @Override
    protected T visitCharDbEngType(int length) {
        return identity;
    }

    @Override
    protected T visitBinaryDataSqlType() {
        return identity;
    }

    @Override
    protected T visitStringSqlType() {
        return identity;
    }

    @Override
    protected T visitIntegerSqlType() {
        return identity;
    }

    @Override
    protected T visitVarcharMsSqlType(int length) {
        return identity;
    }

    @Override
    protected T visitNumericMsSqlType(int precision, int scale) {
        return identity;
    }

    @Override
    protected T visitNCharMsSqlType(int length) {
        return identity;
    }

    @Override
    protected T visitTimeMsSqlType(int fractionalSecondsPrecision) {
        return identity;
    }

    @Override
    protected T visitCharMsSqlType(int length) {
        return identity;
    }

    @Override
    protected T visitBinaryMsSqlType(int length) {
        return identity;
    }

    @Override
    protected T visitImageMsSqlType() {
        return identity;
    }

    @Override
    protected T visitVarbinaryMsSqlType(int length) {
        return identity;
    }

    @Override
    protected T visitDatetimeMsSqlType() {
        return identity;
    }

    @Override
    protected T visitDateMsSqlType() {
        return identity;
    }

    @Override
    protected T visitTimestampMsSqlType() {
        return identity;
    }

    @Override
    protected T visitSmallIntegerMsSqlType() {
        return identity;
    }

    @Override
    protected T visitIntegerMsSqlType() {
        return identity;
    }

    @Override
    protected T visitBigIntegerMsSqlType() {
        return identity;
    }

    @Override
    protected T visitNVarcharMsSqlType(int length) {
        return identity;
    }

    @Override
    protected T visitNTextMsSqlType() {
        return identity;
    }

    @Override
    protected T visitDatetime2MsSqlType(int fractionalSecondsPrecision) {
        return identity;
    }

    @Override
    protected T visitVarcharPostgresqlType(int length) {
        return identity;
    }

    @Override
    protected T visitBitPostgresqlType(int bitCount) {
        return identity;
    }

    @Override
    protected T visitCiTextPostgresqlType() {
        return identity;
    }

    @Override
    protected T visitBigIntegerPostgresqlType() {
        return identity;
    }

    @Override
    protected T visitRealPostgresqlType() {
        return identity;
    }

    @Override
    protected T visitTimestampPostgresqlType() {
        return identity;
    }

    @Override
    protected T visitInt2PostgresqlType() {
        return identity;
    }

    @Override
    protected T visitUuidPostgresType() {
        return identity;
    }

    @Override
    protected T visitNumericPostgresqlType(int precision, int scale) {
        return identity;
    }

    @Override
    protected T visitTimePostgresqlType() {
        return identity;
    }

    @Override
    protected T visitInt4PostgresqlType() {
        return identity;
    }

    @Override
    protected T visitDatePostgresqlType() {
        return identity;
    }

    @Override
    protected T visitSerial4PostgresqlType() {
        return identity;
    }

    @Override
    protected T visitMCharPostgresqlType(int length) {
        return identity;
    }

    @Override
    protected T visitBooleanPostgresqlType() {
        return identity;
    }

    /**
     * The plainStorage flag makes no difference here; both byte-array variants add identity.
     */
    @Override
    protected T visitByteAPostgresqlType(boolean plainStorage) {
        return identity;
    }

    @Override
    protected T visitCharPostgresqlType(int length) {
        return identity;
    }

    @Override
    protected T visitTextPostgresqlType() {
        return identity;
    }

    /**
     * The length may be null for this type, but it is never read, so a null length adds nothing
     * special.
     */
    @Override
    protected T visitMVarcharPostgresqlType(@Nullable Integer length) {
        return identity;
    }

    @Override
    protected T visitNumericDbEngType(int precision, int scale) {
        return identity;
    }

    @Override
    protected T visitIntegerDbEngType() {
        return identity;
    }

    @Override
    protected T visitRowVersionDbEngType() {
        return identity;
    }

    @Override
    protected T visitDatetimeDbEngType() {
        return identity;
    }

    @Override
    protected T visitTextDbEngType() {
        return identity;
    }

    @Override
    protected T visitLogicalDbEngType() {
        return identity;
    }

    @Override
    protected T visitImageDbEngType() {
        return identity;
    }

    @Override
    protected T visitNTextDbEngType() {
        return identity;
    }

    @Override
    protected T visitDatetime2DbEngType(int fractionalSecondsPrecision) {
        return identity;
    }

    @Override
    protected T visitTimeDbEngType(int fractionalSecondsPrecision) {
        return identity;
    }

    @Override
    protected T visitDateDbEngType() {
        return identity;
    }

    @Override
    protected T visitDatetimeSqliteType() {
        return identity;
    }

    @Override
    protected T visitTimeSqliteType() {
        return identity;
    }

    @Override
    protected T visitDateSqliteType() {
        return identity;
    }

    @Override
    protected T visitTextSqliteType() {
        return identity;
    }

    @Override
    protected T visitRealSqliteType() {
        return identity;
    }

    @Override
    protected T visitIntegerSqliteType() {
        return identity;
    }

    @Override
    protected T visitBlobSqliteType() {
        return identity;
    }

    @Override
    protected T visitBinaryH2Type(int precision) {
        return identity;
    }

    @Override
    protected T visitUuidH2Type() {
        return identity;
    }

    @Override
    protected T visitTimeStampH2Type() {
        return identity;
    }

    @Override
    protected T visitDateH2Type() {
        return identity;
    }

    @Override
    protected T visitSmallIntH2Type() {
        return identity;
    }

    @Override
    protected T visitIdentityH2Type() {
        return identity;
    }

    @Override
    protected T visitVarCharH2Type(int precision) {
        return identity;
    }

    @Override
    protected T visitDoubleH2Type() {
        return identity;
    }

    @Override
    protected T visitRealH2Type() {
        return identity;
    }

    @Override
    protected T visitTimeH2Type(int fractionalSecondsPrecision) {
        return identity;
    }

    @Override
    protected T visitTinyIntH2Type() {
        return identity;
    }

    @Override
    protected T visitVarCharIgnoreCaseH2Type(int precision) {
        return identity;
    }

    @Override
    protected T visitDecimalH2Type(int precision, int scale) {
        return identity;
    }

    @Override
    protected T visitCharH2Type(int precision) {
        return identity;
    }

    @Override
    protected T visitBigIntH2Type() {
        return identity;
    }

    @Override
    protected T visitIntH2Type() {
        return identity;
    }

    @Override
    protected T visitBooleanH2Type() {
        return identity;
    }

    /**
     * Two-argument functions are merged first-then-second. With a string-building accumulator such
     * as concatenation, ROUND(a, b) yields a+b, while a swapped call would yield b+a.
     */
    @Override
    protected T visitAssertSqlExpression(T visitedFirst, T visitedSecond) {
        return accumulator.apply(visitedFirst, visitedSecond);
    }

    @Override
    protected T visitRoundSqlExpression(T visitedFirst, T visitedSecond) {
        return accumulator.apply(visitedFirst, visitedSecond);
    }

    @Override
    protected T visitReplicateSqlExpression(T visitedFirst, T visitedSecond) {
        return accumulator.apply(visitedFirst, visitedSecond);
    }

    @Override
    protected T visitNvlSqlExpression(T visitedFirst, T visitedSecond) {
        return accumulator.apply(visitedFirst, visitedSecond);
    }

    @Override
    protected T visitTruncateSqlExpression(T visitedFirst, T visitedSecond) {
        return accumulator.apply(visitedFirst, visitedSecond);
    }

    /**
     * Single-operand functions from here to visitIsNullSqlExpression return the operand's result
     * unchanged, so wrapping an expression in UPPER, ABS, NOT and similar calls does not change
     * the aggregate. Aggregates such as MIN and MAX follow the same rule.
     */
    @Override
    protected T visitUnicodeSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitToUpperSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitToCaseInsensitiveSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitToCaseSensitiveSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitToLowerSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitSignSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitRightTrimSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitNotNullSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitNCharSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitMinSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitMaxSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitLog10SqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitLeftTrimSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitSizeSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitLengthSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitDataLengthSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitChecksumSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitFloorSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitAbsSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitNotSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitCeilingSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitIsNullSqlExpression(T visitedOperand) {
        return visitedOperand;
    }

    /**
     * Binary operators from here to visitConcatSqlExpression merge left before right. Comparisons,
     * arithmetic and logical operators are treated alike, so a < b and a + b give the same result
     * for the same operands.
     */
    @Override
    protected T visitXorSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitSubtractSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitPlusSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitOrSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitNeSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitMultiplySqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitModuloSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitLeftShiftSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitLteSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitLtSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitIsNotDistinctFromSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitIsDistinctFromSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitGtSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitGetJsonArrayElementExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitEqSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitDivideSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitBitwiseAndSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitAndSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitGteSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    @Override
    protected T visitConcatSqlExpression(T visitedLeft, T visitedRight) {
        return accumulator.apply(visitedLeft, visitedRight);
    }

    /**
     * The four parts are folded in the order condition, message, value, value type. For example,
     * with identity 0, Integer::sum and child results 1, 0, 2, 0, the steps are 1, 1, 3, 3.
     */
    @Override
    protected T visitGuardedValueSqlExpression(T visitedCondition, T visitedMessage, T visitedValue, T visitedValueType) {
        T result = accumulator.apply(visitedCondition, visitedMessage);
        result = accumulator.apply(result, visitedValue);
        result = accumulator.apply(result, visitedValueType);
        return result;
    }

    /**
     * The format string is not a visited child, so only the converted expression contributes. The
     * same applies to visitToCharSqlExpression.
     */
    @Override
    protected T visitToDateTimeSqlExpression(T visitedExpression, String format) {
        return visitedExpression;
    }

    @Override
    protected T visitToCharSqlExpression(T visitedExpression, String format) {
        return visitedExpression;
    }

    /**
     * DISTINCT and plain SUM give the same result because the distinct flag is ignored.
     */
    @Override
    protected T visitSumSqlExpression(boolean distinct, T visitedOperand) {
        return visitedOperand;
    }

    /**
     * Merges expression with start first, then the length, giving acc(acc(expr, start), length).
     */
    @Override
    protected T visitSubstringSqlExpression(T visitedExpression, T visitedStart, T visitedLength) {
        T result = accumulator.apply(visitedExpression, visitedStart);
        result = accumulator.apply(result, visitedLength);
        return result;
    }

    @Override
    protected T visitSubQuerySqlExpression(T visitedSubQuery) {
        return visitedSubQuery;
    }

    /**
     * Start and length are ints, not visited nodes, so only the source string and the replacement
     * string are merged, in that order.
     */
    @Override
    protected T visitStuffSqlExpression(T visitedString, int start, int length, T visitedToReplace) {
        return accumulator.apply(visitedString, visitedToReplace);
    }

    /**
     * The modifiers are reduced on their own first and then merged after the time string, giving
     * acc(time, acc(acc(identity, m1), m2)). With no modifiers this is acc(time, identity). The
     * format string is ignored.
     */
    @Override
    protected T visitStrftimeSqlExpression(String format, T visitedTimeString, List<T> visitedModifiers) {
        return accumulator.apply(visitedTimeString, StreamSupport.stream(visitedModifiers).reduce(identity, accumulator));
    }

    /**
     * A sequential reduce from identity is a left fold: [a, b, c] becomes acc(acc(acc(identity,
     * a), b), c), and an empty row gives identity.
     */
    @Override
    protected T visitRowConstructorSqlExpression(List<T> visitedArguments) {
        return StreamSupport.stream(visitedArguments).reduce(identity, accumulator);
    }

    @Override
    protected T visitReplaceSqlExpression(T visitedString, T visitedPattern, T visitedStringToReplace) {
        T result = accumulator.apply(visitedString, visitedPattern);
        result = accumulator.apply(result, visitedStringToReplace);
        return result;
    }

    @Override
    protected T visitRegExpMatchSqlExpression(T visitedExpression, String regExp) {
        return visitedExpression;
    }

    /**
     * Without an ESCAPE clause the third merge uses identity, so LIKE with and without an escape
     * differ only by the escape's own result.
     */
    @Override
    protected T visitLikeSqlExpression(T visitedExpression, T visitedPattern, @Nullable T visitedEscape) {
        T result = accumulator.apply(visitedExpression, visitedPattern);
        result = accumulator.apply(result, visitedEscape != null ? visitedEscape : identity);
        return result;
    }

    /**
     * Raw SQL text is not parsed into child nodes, so whatever it references cannot contribute to
     * the aggregate.
     */
    @Override
    protected T visitRawSqlExpression(String rawSql) {
        return identity;
    }

    /**
     * Only the visited parameter name reaches the result; no bound value is visible here.
     */
    @Override
    protected T visitParamSqlExpression(T visitedParamName) {
        return visitedParamName;
    }

    /**
     * The function name is ignored and the arguments are folded like a row constructor. A call
     * with no arguments yields identity.
     */
    @Override
    protected T visitSqlFunctionSqlExpression(String functionName, List<T> visitedArguments) {
        return StreamSupport.stream(visitedArguments).reduce(identity, accumulator);
    }

    @Override
    protected T visitOidSqlExpression(T visitedTableAlias) {
        return visitedTableAlias;
    }

    @Override
    protected T visitNotExistSqlExpression(T visitedSubQuery) {
        return visitedSubQuery;
    }

    @Override
    protected T visitUnarySignSqlExpression(UnarySignSqlExpression.Sign sign, T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitLeftPadSqlExpression(T visitedString, T visitedLength, T visitedFill) {
        T result = accumulator.apply(visitedString, visitedLength);
        result = accumulator.apply(result, visitedFill);
        return result;
    }

    @Override
    protected T visitJsonbBuildObjectExpression(List<T> visitedArguments) {
        return StreamSupport.stream(visitedArguments).reduce(identity, accumulator);
    }

    @Override
    protected T visitJsonbBuildArrayExpression(List<T> visitedArguments) {
        return StreamSupport.stream(visitedArguments).reduce(identity, accumulator);
    }

    @Override
    protected T visitIndexOfSqlExpression(T visitedString, T visitedSubString) {
        return accumulator.apply(visitedString, visitedSubString);
    }

    @Override
    protected T visitInSubQuerySqlExpression(T visitedTestExpression, T visitedSubQuery) {
        return accumulator.apply(visitedTestExpression, visitedSubQuery);
    }

    /**
     * The test expression's result comes first and the folded value list second.
     */
    @Override
    protected T visitInSqlExpression(T visitedTestExpression, List<T> visitedExpressions) {
        // The values follow the iteration order of the node's set, which the model does not fix.
        // With a non-commutative accumulator the result can depend on the set implementation.
        // Equal child results are each merged.
        return accumulator.apply(
                visitedTestExpression,
                StreamSupport.stream(visitedExpressions).reduce(identity, accumulator));
    }

    /**
     * The field name is a String and is dropped; the object and the requested data type are merged
     * in that order.
     */
    @Override
    protected T visitGetJsonbObjectElementExpression(
            T visitedJsonbObject,
            String fieldName,
            T visitedDataType) {
        return accumulator.apply(visitedJsonbObject, visitedDataType);
    }

    /**
     * The optional style number is ignored, so only the date-time operand contributes.
     */
    @Override
    protected T visitFormatDateTimeSqlExpression(T visitedDateTimeExpression, @Nullable Integer style) {
        return visitedDateTimeExpression;
    }

    @Override
    protected T visitExistSqlExpression(T visitedSubQuery) {
        return visitedSubQuery;
    }

    /**
     * The ChronoField precision or part is a plain enum value, so truncation and part extraction
     * pass their operand through.
     */
    @Override
    protected T visitDateTruncSqlExpression(ChronoField precision, T visitedExpression) {
        return visitedExpression;
    }

    @Override
    protected T visitDateTimePartSqlExpression(ChronoField part, T visitedExpression) {
        return visitedExpression;
    }

    /**
     * The seven parts are folded in calendar order from year to milliseconds. With identity 0 and
     * Integer::sum and each part giving 1, the running value goes 2, 3, 4, 5, 6, 7.
     */
    @Override
    protected T visitDateTimeFromPartsSqlExpression(
            T visitedYear,
            T visitedMonth,
            T visitedDay,
            T visitedHours,
            T visitedMinutes,
            T visitedSeconds,
            T visitedMilliseconds) {
        T result = accumulator.apply(visitedYear, visitedMonth);
        result = accumulator.apply(result, visitedDay);
        result = accumulator.apply(result, visitedHours);
        result = accumulator.apply(result, visitedMinutes);
        result = accumulator.apply(result, visitedSeconds);
        result = accumulator.apply(result, visitedMilliseconds);
        return result;
    }

    @Override
    protected T visitAtTimeZoneSqlExpression(T visitedDateTime, T visitedTimeZone) {
        return accumulator.apply(visitedDateTime, visitedTimeZone);
    }

    /**
     * The date part is ignored; start is merged before end. DATEADD below merges the number before
     * the date.
     */
    @Override
    protected T visitDateDiffSqlExpression(ChronoField part, T visitedStartDate, T visitedEndDate) {
        return accumulator.apply(visitedStartDate, visitedEndDate);
    }

    @Override
    protected T visitDateAddSqlExpression(ChronoField part, T visitedNumber, T visitedDate) {
        return accumulator.apply(visitedNumber, visitedDate);
    }

    @Override
    protected T visitCreateUUIDSqlExpression() {
        return identity;
    }

    /**
     * When the count has no operand, identity is used, so a count without an operand adds only the
     * neutral value.
     */
    @Override
    protected T visitCountSqlExpression(boolean distinct, @Nullable T visitedOperand) {
        return visitedOperand != null ? visitedOperand : identity;
    }

    /**
     * The nullIfError flag and the style are ignored; the expression is merged before the target
     * type, as in visitCastSqlExpression.
     */
    @Override
    protected T visitConvertSqlExpression(
            boolean nullIfError,
            T visitedExpression,
            T visitedDataType,
            @Nullable Integer style) {
        return accumulator.apply(visitedExpression, visitedDataType);
    }

    @Override
    protected T visitLocalDateTimeConstantSqlExpression(LocalDateTime value) {
        return identity;
    }

    /**
     * The constant's value object is never merged. Only its visited type counts, and identity is
     * used when no type is present.
     */
    @Override
    protected T visitConstantSqlExpression(@Nullable T visitedType, @Nullable Object value) {
        return visitedType != null ? visitedType : identity;
    }

    /**
     * A column without a table alias becomes acc(identity, name), which equals the name's result
     * when identity is neutral.
     */
    @Override
    protected T visitColumnSqlExpression(@Nullable T visitedTableSourceAlias, T visitedName) {
        return accumulator.apply(visitedTableSourceAlias != null ? visitedTableSourceAlias : identity, visitedName);
    }

    @Override
    protected T visitCoalesceSqlExpression(List<T> visitedArguments) {
        return StreamSupport.stream(visitedArguments).reduce(identity, accumulator);
    }

    @Override
    protected T visitCastSqlExpression(T visitedExpression, T visitedDataType) {
        return accumulator.apply(visitedExpression, visitedDataType);
    }

    @Override
    protected T visitIdentitySqlExpression() {
        return identity;
    }

    @Override
    protected T visitAvgSqlExpression(boolean distinct, T visitedOperand) {
        return visitedOperand;
    }

    @Override
    protected T visitHashBytesSqlExpression(HashBytesSqlExpression.Algorithm algorithm, T visitedExpression) {
        return visitedExpression;
    }

    /**
     * Each WHEN pair is merged condition-then-result, the pairs are folded, that fold is merged
     * after the input expression or identity, and the ELSE result or identity comes last. For
     * example, with Integer::sum, no input, two pairs giving 1+1 and 1+1, and an ELSE of 1, the
     * result is 0+4 then 5.
     */
    @Override
    protected T visitCaseSqlExpression(
            @Nullable T visitedInputExpression,
            List<VisitedWhen<T>> visitedWhens,
            @Nullable T visitedElseResultExpression) {
        T result = accumulator.apply(
                visitedInputExpression != null ? visitedInputExpression : identity,
                StreamSupport.stream(visitedWhens)
                        .map(visitedWhen -> accumulator.apply(
                                visitedWhen.getVisitedBooleanExpression(),
                                visitedWhen.getVisitedResultExpression()))
                        .reduce(identity, accumulator));

        result = accumulator.apply(result, visitedElseResultExpression != null ? visitedElseResultExpression : identity);
        return result;
    }

    /**
     * The clauses are merged in the fixed order DISTINCT ON, select list, INTO, FROM, WHERE, GROUP
     * BY, HAVING, ORDER BY. The distinct flag, the limit and the skip are ignored.
     */
    @Override
    protected T visitSelectOperator(
            List<T> visitedDistinctOn,
            List<VisitedColumnAssignment<T, T>> visitedSelectList,
            @Nullable VisitedTableDescription<T> visitedInto,
            T visitedTableSource,
            @Nullable T visitedWhereCondition,
            List<T> visitedGroupBy,
            @Nullable T visitedHaving,
            List<VisitedOrderItem<T>> visitedOrderBy,
            boolean distinct,
            @Nullable Integer limit,
            @Nullable Integer skip) {
        // Each select-list entry merges its column name before its expression, and the entries are
        // folded before being merged after the DISTINCT ON fold. An empty DISTINCT ON list adds
        // identity.
        T result = accumulator.apply(
                StreamSupport.stream(visitedDistinctOn).reduce(identity, accumulator),
                StreamSupport.stream(visitedSelectList)
                        .map(visitedAssignment -> accumulator.apply(
                                visitedAssignment.getVisitedColumnName(),
                                visitedAssignment.getVisitedExpression()))
                        .reduce(identity, accumulator));

        // An INTO target contributes acc(schema or identity, table). Without INTO the step merges
        // identity.
        result = accumulator.apply(
                result,
                visitedInto != null ? accumulator.apply(
                        visitedInto.getVisitedSchemaName() != null ? visitedInto.getVisitedSchemaName() : identity,
                        visitedInto.getVisitedTableName())
                        : identity);

        // The table source is required; the WHERE condition and HAVING clause that follow fall
        // back to identity when absent.
        result = accumulator.apply(result, visitedTableSource);
        result = accumulator.apply(result, visitedWhereCondition != null ? visitedWhereCondition : identity);
        result = accumulator.apply(result, StreamSupport.stream(visitedGroupBy).reduce(identity, accumulator));
        result = accumulator.apply(result, visitedHaving != null ? visitedHaving : identity);

        // Only the visited item of each order entry is merged, so sort direction or any other
        // order-entry detail does not affect the result.
        result = accumulator.apply(result, StreamSupport.stream(visitedOrderBy)
                .map(VisitedOrderItem::getVisitedItem)
                .reduce(identity, accumulator));

        return result;
    }

    /**
     * Union-style combinations merge the first query, then the second, then the folded ORDER BY
     * items. The combination type, ALL, limit and skip have no effect, so UNION and EXCEPT of the
     * same queries give the same result.
     */
    @Override
    protected T visitCombinationQuery(
            T visitedQuery1,
            T visitedQuery2,
            QueryCombinationType combinationType,
            boolean all,
            List<VisitedOrderItem<T>> visitedOrderBy,
            @Nullable Integer limit,
            @Nullable Integer skip) {
        T result = accumulator.apply(visitedQuery1, visitedQuery2);
        result = accumulator.apply(
                result,
                StreamSupport.stream(visitedOrderBy)
                        .map(VisitedOrderItem::getVisitedItem)
                        .reduce(identity, accumulator));

        return result;
    }

    /**
     * Without a parent name identity takes its place; the old name is merged before the new name.
     * The object type is ignored.
     */
    @Override
    protected T visitRenameOperator(
            DbObjectType objectType,
            @Nullable T visitedParentName,
            T visitedOldName,
            T visitedNewName) {
        T result = accumulator.apply(visitedParentName != null ? visitedParentName : identity, visitedOldName);
        result = accumulator.apply(result, visitedNewName);
        return result;
    }

    /**
     * Table descriptions are reduced everywhere as acc(schema or identity, table). A drop with or
     * without IF EXISTS gives the same value.
     */
    @Override
    protected T visitDropTableOperator(VisitedTableDescription<T> visitedTable, boolean dropIfExist) {
        return accumulator.apply(
                visitedTable.getVisitedSchemaName() != null ? visitedTable.getVisitedSchemaName() : identity,
                visitedTable.getVisitedTableName());
    }

    @Override
    protected T visitDropViewOperator(T visitedViewName, boolean dropIfExist) {
        return visitedViewName;
    }

    /**
     * The view name is merged with the folded column list, and the defining query is merged last.
     */
    @Override
    protected T visitCreateViewOperator(T visitedName, List<T> visitedColumns, T visitedSqlQuery) {
        T result = accumulator.apply(visitedName, StreamSupport.stream(visitedColumns).reduce(identity, accumulator));
        result = accumulator.apply(result, visitedSqlQuery);
        return result;
    }

    /**
     * The index name comes before the table description here, and the folded columns come after
     * both. The uniqueness, clustering and existence flags are ignored.
     */
    @Override
    protected T visitCreateIndexOperator(
            T visitedIndexName,
            VisitedTableDescription<T> visitedTable,
            boolean unique,
            boolean clustered,
            List<T> visitedColumns,
            boolean dropExisting,
            boolean createIfNotExist) {
        T result = accumulator.apply(
                visitedIndexName,
                accumulator.apply(
                        visitedTable.getVisitedSchemaName() != null ? visitedTable.getVisitedSchemaName() : identity,
                        visitedTable.getVisitedTableName()));

        result = accumulator.apply(result, StreamSupport.stream(visitedColumns).reduce(identity, accumulator));
        return result;
    }

    /**
     * Unlike create-index, the table description is merged before the index name, so an
     * order-sensitive accumulator sees the two in opposite orders in these operators.
     */
    @Override
    protected T visitDropIndexOperator(
            VisitedTableDescription<T> visitedTable,
            T visitedIndexName,
            boolean dropIfExist) {
        return accumulator.apply(
                accumulator.apply(
                        visitedTable.getVisitedSchemaName() != null ? visitedTable.getVisitedSchemaName() : identity,
                        visitedTable.getVisitedTableName()),
                visitedIndexName);
    }

    /**
     * The table description is merged with the folded columns, each column contributing acc(name,
     * definition). The constraints are then merged last; createIfNotExist is ignored.
     */
    @Override
    protected T visitCreateTableOperator(
            VisitedTableDescription<T> visitedTable,
            List<VisitedColumn<T, T>> visitedColumns,
            List<T> visitedConstraints,
            boolean createIfNotExist) {
        T result = accumulator.apply(
                accumulator.apply(
                        visitedTable.getVisitedSchemaName() != null ? visitedTable.getVisitedSchemaName() : identity,
                        visitedTable.getVisitedTableName()),
                StreamSupport.stream(visitedColumns)
                        .map(visitedColumn -> accumulator.apply(
                                visitedColumn.getVisitedName(),
                                visitedColumn.getVisitedDefinition()))
                        .reduce(identity, accumulator));

        // Constraints follow the same ordering and merge rules as IN lists.
        result = accumulator.apply(result, StreamSupport.stream(visitedConstraints).reduce(identity, accumulator));
        return result;
    }

    /**
     * TRUNCATE contributes only the table description, exactly as DROP TABLE does.
     */
    @Override
    protected T visitTruncateTableOperator(VisitedTableDescription<T> visitedTable) {
        return accumulator.apply(
                visitedTable.getVisitedSchemaName() != null ? visitedTable.getVisitedSchemaName() : identity,
                visitedTable.getVisitedTableName());
    }

    /**
     * The table description is merged with the actions folded in list order; an ALTER with no
     * actions adds identity.
     */
    @Override
    protected T visitAlterTableOperator(VisitedTableDescription<T> visitedTable, List<T> visitedActions) {
        return accumulator.apply(
                accumulator.apply(
                        visitedTable.getVisitedSchemaName() != null ? visitedTable.getVisitedSchemaName() : identity,
                        visitedTable.getVisitedTableName()),
                StreamSupport.stream(visitedActions).reduce(identity, accumulator));
    }

    /**
     * The target table, the folded column list, the folded VALUES (or identity when absent) and
     * the source query (or identity) are merged in that order. An insert from a query and one from
     * values therefore differ only in which slot is non-identity.
     */
    @Override
    protected T visitInsertOperator(
            VisitedTableDescription<T> visitedIntoTable,
            List<T> visitedColumns,
            @Nullable List<T> visitedValues,
            @Nullable T visitedDmlTableSource) {
        T result = accumulator.apply(
                accumulator.apply(
                        visitedIntoTable.getVisitedSchemaName() != null
                                ? visitedIntoTable.getVisitedSchemaName() : identity, visitedIntoTable.getVisitedTableName()),
                StreamSupport.stream(visitedColumns).reduce(identity, accumulator));

        result = accumulator.apply(
                result,
                visitedValues != null ? StreamSupport.stream(visitedValues).reduce(identity, accumulator) : identity);

        result = accumulator.apply(result, visitedDmlTableSource != null ? visitedDmlTableSource : identity);
        return result;
    }

    /**
     * The delete target is merged with the source or identity, then with the WHERE condition or
     * identity.
     */
    @Override
    protected T visitDeleteOperator(
            T visitedDeleteTableReference,
            @Nullable T visitedTableSource,
            @Nullable T visitedWhere) {
        T result = accumulator.apply(visitedDeleteTableReference, visitedTableSource != null ? visitedTableSource : identity);
        result = accumulator.apply(result, visitedWhere != null ? visitedWhere : identity);
        return result;
    }

    /**
     * Mirrors the select list: each assignment merges column name before expression, and the
     * folded assignments follow the target. The source and WHERE are then merged with identity
     * substituted for absent ones.
     */
    @Override
    protected T visitUpdateOperator(
            T visitedUpdateTableReference,
            List<VisitedColumnAssignment<T, T>> visitedColumnAssignments,
            @Nullable T visitedTableSource,
            @Nullable T visitedWhere) {
        T result = accumulator.apply(
                visitedUpdateTableReference,
                StreamSupport.stream(visitedColumnAssignments)
                        .map(visitedAssignment -> accumulator.apply(
                                visitedAssignment.getVisitedColumnName(),
                                visitedAssignment.getVisitedExpression()))
                        .reduce(identity, accumulator));

        result = accumulator.apply(result, visitedTableSource != null ? visitedTableSource : identity);
        result = accumulator.apply(result, visitedWhere != null ? visitedWhere : identity);
        return result;
    }

    /**
     * A cursor close without a name yields identity.
     */
    @Override
    protected T visitCloseCursorOperator(@Nullable T visitedName) {
        return visitedName != null ? visitedName : identity;
    }

    /**
     * The fetch count is an int and is ignored, so only the cursor name contributes.
     */
    @Override
    protected T visitFetchFromCursorOperator(int count, T visitedName) {
        return visitedName;
    }

    /**
     * The cursor name is merged before its query; a subquery table source below likewise merges
     * its alias before its query.
     */
    @Override
    protected T visitDeclareCursorOperator(T visitedName, T visitedQuery) {
        return accumulator.apply(visitedName, visitedQuery);
    }

    @Override
    protected T visitSubQueryTableSource(T visitedAlias, T visitedQuery) {
        return accumulator.apply(visitedAlias, visitedQuery);
    }

    /**
     * The alias comes before the table description, which is itself reduced as schema-or-identity
     * then table.
     */
    @Override
    protected T visitTableReference(
            T visitedAlias,
            VisitedTableDescription<T> visitedTableDescription) {
        return accumulator.apply(
                visitedAlias,
                accumulator.apply(
                        visitedTableDescription.getVisitedSchemaName() != null ? visitedTableDescription.getVisitedSchemaName() : identity,
                        visitedTableDescription.getVisitedTableName()));
    }

    /**
     * DUAL has no children and adds only the neutral value.
     */
    @Override
    protected T visitDual() {
        return identity;
    }

    /**
     * The join type is ignored, so inner and outer joins of the same sources give the same result.
     * Left, right and the join condition are merged in that order.
     */
    @Override
    protected T visitJoinedTable(
            T visitedLeftSource,
            JoinedTable.JoinType joinType,
            T visitedRightSource,
            T visitedJoinCondition) {
        T result = accumulator.apply(visitedLeftSource, visitedRightSource);
        result = accumulator.apply(result, visitedJoinCondition);
        return result;
    }

    /**
     * The comma-separated sources are folded in list order, and an empty list yields identity.
     */
    @Override
    protected T visitMultiTableSource(List<T> visitedTableSources) {
        return StreamSupport.stream(visitedTableSources).reduce(identity, accumulator);
    }

    /**
     * The nullable, primary-key and identity-column flags are ignored. The type is merged with the
     * collation, default and computed expression in that order, with identity used for each one
     * that is absent.
     */
    @Override
    protected T visitColumnDefinition(
            T visitedSqlType,
            boolean nullable,
            boolean primaryKey,
            boolean identityColumn,
            @Nullable T visitedCollationName,
            @Nullable T visitedDefaultExpression,
            @Nullable T visitedComputedExpression) {

        T result = accumulator.apply(visitedSqlType, visitedCollationName != null ? visitedCollationName : identity);
        result = accumulator.apply(result, visitedDefaultExpression != null ? visitedDefaultExpression : identity);
        result = accumulator.apply(result, visitedComputedExpression != null ? visitedComputedExpression : identity);

        return result;
    }

    @Override
    protected T visitClusterOn(T visitedIndexName) {
        return visitedIndexName;
    }

    /**
     * Column changes merge the column name before the new type or default expression; drops below
     * pass through the single visited name.
     */
    @Override
    protected T visitSetColumnType(T visitedColumnName, T visitedType) {
        return accumulator.apply(visitedColumnName, visitedType);
    }

    @Override
    protected T visitSetColumnDefault(T visitedColumnName, T visitedColumnExpression) {
        return accumulator.apply(visitedColumnName, visitedColumnExpression);
    }

    @Override
    protected T visitDropConstraint(T visitedConstraintName) {
        return visitedConstraintName;
    }

    @Override
    protected T visitDropColumnDefault(T visitedColumnName) {
        return visitedColumnName;
    }

    @Override
    protected T visitDropColumn(T visitedColumnName) {
        return visitedColumnName;
    }

    /**
     * A new column merges its name before its definition, like each column in
     * visitCreateTableOperator.
     */
    @Override
    protected T visitAddColumn(T visitedColumnName, T visitedColumnDefinition) {
        return accumulator.apply(visitedColumnName, visitedColumnDefinition);
    }

    /**
     * An unnamed constraint uses identity before its folded columns; primary-key constraints below
     * use the same shape.
     */
    @Override
    protected T visitUniqueConstraint(@Nullable T visitedName, List<T> visitedColumns) {
        return accumulator.apply(
                visitedName != null ? visitedName : identity,
                StreamSupport.stream(visitedColumns).reduce(identity, accumulator));
    }

    @Override
    protected T visitPrimaryKeyConstraint(@Nullable T visitedName, List<T> visitedColumns) {
        return accumulator.apply(
                visitedName != null ? visitedName : identity,
                StreamSupport.stream(visitedColumns).reduce(identity, accumulator));
    }
}
